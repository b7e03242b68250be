// Stand-in for RxLifecycle 2 (com.trello.rxlifecycle2:rxlifecycle-components), whose served build extends the pre-androidx support library: the app only extends it.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public abstract class RxFragment extends Fragment {
}

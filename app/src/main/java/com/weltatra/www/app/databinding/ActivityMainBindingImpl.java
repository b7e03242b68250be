/*
 * Binds a layout of four radio-button tabs to a MainViewModel whose tab state is held in nine
 * Boolean LiveData fields and four click commands. Replacing the view model or a LiveData value
 * change ORs a bit into mDirtyFlags under the object's lock and asks for a rebind. executeBindings
 * then takes and clears those flags, rereads only the LiveData whose masks match, and re-registers
 * each as the local field with the matching id. Last, it pushes checked, visibility and click
 * values to the tabs through ViewBindingAdapter. The ids passed to updateLiveDataRegistration, the
 * cases in onFieldChange and the bit values must stay in step, or a change sets the wrong bit.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.vm.MainViewModel;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Binds the main tab bar to a MainViewModel. Bits 0x1 to 0x100 are the nine Boolean LiveData
 * fields, numbered like their local field ids 0 to 8; 0x200 is the view model; 0x400 forces a full
 * rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slot indices for views that have ids but no binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 5);
        // Indices 5 and 6 have ids but no expressions, so they are found through this table.
        sViewsWithIds.put(R.id.bar_bg, 6);
    }

    /**
     * The root view, kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, the four tabs at 1 to 4, the container at 5, and the bar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are cast to the view types the layout puts there; a layout whose views at these
     * indices have other types fails here with a ClassCastException.
     */
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per observed LiveData; the tab order in slots 1 to 4 does not
        // follow the field names.
        super(bindingComponent, root, 9
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[5]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[4]
        );
        // The root and the four tabs carried the tags mapBindings used to find them, so each tag
        // is cleared once the view is stored in a field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabHome.setTag(null);
        this.tabDiscover.setTag(null);
        this.tabMessage.setTag(null);
        this.tabProfile.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings can reach
        // all the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every mask below, so a full invalidation refreshes every binding.
            mDirtyFlags = 0x400L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings clears the flags; for example, a
        // LiveData update leaves 0x1 to 0x100 set until the next pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 45 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        // The field is written before the bit is set, so a pass triggered by that bit always sees
        // the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model bit 0x200 is in every mask, so replacing it rereads all nine LiveData
            // values.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number must match the id passed to updateLiveDataRegistration for the same
        // LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeFirstState((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSecondState((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeThirdState((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeFourthState((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeFifthState((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSixthState((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeSeventhState((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeEighthState((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeNinthState((MutableLiveData<Boolean>) object, fieldId);
        }
        // Unknown local field ids return false, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeFirstState(MutableLiveData<Boolean> FirstState, int fieldId) {
        // Only the value change (field id 0) counts, and it dirties only that field's bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the first state, with bit 0x2; returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeSecondState(MutableLiveData<Boolean> SecondState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdState(MutableLiveData<Boolean> ThirdState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthState(MutableLiveData<Boolean> FourthState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthState(MutableLiveData<Boolean> FifthState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthState(MutableLiveData<Boolean> SixthState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeventhState(MutableLiveData<Boolean> SeventhState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEighthState(MutableLiveData<Boolean> EighthState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest per-field bit; 0x200 and 0x400 are kept for the view model and the full
     * rebind.
     */
    private boolean onChangeNinthState(MutableLiveData<Boolean> NinthState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read in this pass comes from one model even if setViewModel runs
        // meanwhile.
        MainViewModel viewModel = this.viewModel;
        // These defaults reach a view only when the view model is null, because each consumer
        // below tests the same mask as the block that fills its value.
        boolean clickHome = false;
        BindingCommand<Unit> btnCheckHome = null;
        boolean clickHealthy = false;
        BindingCommand<Unit> btnCheckHealthy = null;
        boolean checkHealthy = false;
        boolean clickClinic = false;
        BindingCommand<Unit> btnCheckCollege = null;
        boolean checkMine = false;
        boolean displayClinic = false;
        boolean clickMine = false;
        BindingCommand<Unit> btnCheckMine = null;
        boolean checkCollege = false;
        boolean checkHome = false;

        // 0x7ff is the union of all eleven bits.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block below tests its own bit plus 0x600, for example 0x620 for the sixth state
            // at bit 0x20.
            if ((dirtyFlags & 0x620L) != 0) {
                // Stays null without a view model, and passing null to updateLiveDataRegistration
                // drops any observer left from the previous model.
                MutableLiveData<Boolean> sixthState = null;
                if (viewModel != null) {
                    // read viewModel.btnCheckHome
                    btnCheckHome = viewModel.getBtnCheckHome();
                    // read viewModel.clickHome
                    sixthState = viewModel.getClickHome();
                }
                // Id 5 routes later changes to case 5, which sets 0x20. For example, a new
                // clickHome value sets only 0x20, so 0x620 matches and only this block and the
                // tabMessage click binding run.
                updateLiveDataRegistration(5, sixthState);
                // A missing LiveData or a null value unboxes to false.
                clickHome = ViewDataBinding.safeUnbox(sixthState != null ? sixthState.getValue() : null);
            }
            // The first state and btnCheckHealthy share bit 0x1, so this command is reread
            // whenever the first state changes.
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<Boolean> firstState = null;
                if (viewModel != null) {
                    // read viewModel.clickHealthy
                    firstState = viewModel.getClickHealthy();
                    // read viewModel.btnCheckHealthy
                    btnCheckHealthy = viewModel.getBtnCheckHealthy();
                }
                // Id 0 pairs with case 0 and bit 0x1, the same bit in the 0x601 mask above.
                updateLiveDataRegistration(0, firstState);
                clickHealthy = ViewDataBinding.safeUnbox(firstState != null ? firstState.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> secondState = null;
                if (viewModel != null) {
                    // read viewModel.checkHealthy
                    secondState = viewModel.getCheckHealthy();
                }
                updateLiveDataRegistration(1, secondState);
                checkHealthy = ViewDataBinding.safeUnbox(secondState != null ? secondState.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<Boolean> fifthState = null;
                if (viewModel != null) {
                    // read viewModel.btnCheckCollege
                    btnCheckCollege = viewModel.getBtnCheckCollege();
                    // read viewModel.clickClinic
                    fifthState = viewModel.getClickClinic();
                }
                // Id 4 pairs with bit 0x10; this block also reads btnCheckCollege, so that command
                // is refreshed whenever clickClinic changes.
                updateLiveDataRegistration(4, fifthState);
                clickClinic = ViewDataBinding.safeUnbox(fifthState != null ? fifthState.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<Boolean> thirdState = null;
                if (viewModel != null) {
                    // read viewModel.checkMine
                    thirdState = viewModel.getCheckMine();
                }
                updateLiveDataRegistration(2, thirdState);
                checkMine = ViewDataBinding.safeUnbox(thirdState != null ? thirdState.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<Boolean> fourthState = null;
                if (viewModel != null) {
                    // read viewModel.displayClinic
                    fourthState = viewModel.getDisplayClinic();
                }
                updateLiveDataRegistration(3, fourthState);
                displayClinic = ViewDataBinding.safeUnbox(fourthState != null ? fourthState.getValue() : null);
            }
            // Both btnCheckMine and clickMine are read here, so the command follows every change
            // of the ninth state.
            if ((dirtyFlags & 0x700L) != 0) {
                MutableLiveData<Boolean> ninthState = null;
                if (viewModel != null) {
                    // read viewModel.btnCheckMine
                    btnCheckMine = viewModel.getBtnCheckMine();
                    // read viewModel.clickMine
                    ninthState = viewModel.getClickMine();
                }
                // Bit 0x100 with 0x600 gives mask 0x700.
                updateLiveDataRegistration(8, ninthState);
                clickMine = ViewDataBinding.safeUnbox(ninthState != null ? ninthState.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<Boolean> seventhState = null;
                if (viewModel != null) {
                    // read viewModel.checkCollege
                    seventhState = viewModel.getCheckCollege();
                }
                updateLiveDataRegistration(6, seventhState);
                checkCollege = ViewDataBinding.safeUnbox(seventhState != null ? seventhState.getValue() : null);
            }
            // The last field block, id 7 with bit 0x80; like every block, it runs on a view model
            // change or a full rebind through 0x600.
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<Boolean> eighthState = null;
                if (viewModel != null) {
                    // read viewModel.checkHome
                    eighthState = viewModel.getCheckHome();
                }
                updateLiveDataRegistration(7, eighthState);
                checkHome = ViewDataBinding.safeUnbox(eighthState != null ? eighthState.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {
            // tabHome takes its checked state from the third state, its visibility from the
            // fourth, and its click from the ninth.
            ViewBindingAdapter.setChecked(this.tabHome, checkMine);
        }
        // A false or missing displayClinic value makes tabHome not visible, as decided by the
        // adapter.
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindingAdapter.setVisible((View) this.tabHome, displayClinic);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The boolean flag passed with each command is that tab's own LiveData value.
            ViewBindingAdapter.onClickCommand(this.tabHome, btnCheckMine, clickMine);
        }
        // tabDiscover takes its checked state from the second state and its click from
        // btnCheckHealthy with the first state.
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapter.setChecked(this.tabDiscover, checkHealthy);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapter.onClickCommand(this.tabDiscover, btnCheckHealthy, clickHealthy);
        }
        // tabMessage takes its checked state from the eighth state and its click from btnCheckHome
        // with the sixth state.
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapter.setChecked(this.tabMessage, checkHome);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdapter.onClickCommand(this.tabMessage, btnCheckHome, clickHome);
        }
        // tabProfile takes its checked state from the seventh state and its click from
        // btnCheckCollege with the fifth state.
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapter.setChecked(this.tabProfile, checkCollege);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // A null command reaches the adapter when the view model is null, paired with the
            // false default.
            ViewBindingAdapter.onClickCommand(this.tabProfile, btnCheckCollege, clickClinic);
        }
    }
}

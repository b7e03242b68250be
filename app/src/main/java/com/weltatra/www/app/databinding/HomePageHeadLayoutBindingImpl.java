/*
 * Binds a HomeHeadVM to a header of image, text and clickable container views, and refreshes only
 * the views whose source changed. The constructor finds the 23 tagged views and calls
 * invalidateAll. After that, setHeadVM and the twenty-two LiveData observer slots routed through
 * onFieldChange each OR a bit into mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits under the object lock. For each dirty LiveData it reads the value from the
 * view model, re-registers the observer slot, and passes the unboxed value to an image-resource,
 * text-colour or visibility adapter. Seven click commands are wired to the containers only when
 * the view model itself is set or everything is invalidated.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.binding.ImageBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.vm.HomeHeadVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Adds the views that the base type does not expose, and the dirty-bit bookkeeping that decides
 * which of them executeBindings touches on each pass.
 */
public class HomePageHeadLayoutBindingImpl extends HomePageHeadLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone, so every entry of the bindings array comes from a view tag
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root of the inflated layout, taken from bindings[0] and passed to setRootTag in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * From bindings[10]; receives the image resource read from getImmuneImg (observer slot 10).
     */
    @NonNull
    private final android.widget.ImageView imageTop;
    /**
     * From bindings[12]; its colour comes from getRespiratoryColor (slot 13) and its gone state
     * from getRespiratoryDisplay (slot 0).
     */
    @NonNull
    private final android.widget.TextView textTop;
    /**
     * From bindings[13]; shows the resource from getRespiratoryImg (slot 6).
     */
    @NonNull
    private final android.widget.ImageView imageSecond;
    /**
     * From bindings[15]; colour from getDigestiveColor (slot 16), gone state from
     * getDigestiveDisplay (slot 4).
     */
    @NonNull
    private final android.widget.TextView textSecond;
    /**
     * From bindings[16]; shows the resource from getDigestiveImg (slot 5).
     */
    @NonNull
    private final android.widget.ImageView imageThird;
    /**
     * From bindings[18]; colour from getEndocrineColor (slot 3), gone state from
     * getEndocrineDisplay (slot 2).
     */
    @NonNull
    private final android.widget.TextView textThird;
    /**
     * From bindings[19]; shows the resource from getEndocrineImg (slot 18).
     */
    @NonNull
    private final android.widget.ImageView imageFourth;
    /**
     * From bindings[20]; the only container held here rather than in the base type, and it gets
     * the locomotor click command.
     */
    @NonNull
    private final android.widget.LinearLayout linearContainer;
    /**
     * From bindings[21]; colour from getLocomotorColor (slot 11), gone state from
     * getLocomotorDisplay (slot 20).
     */
    @NonNull
    private final android.widget.TextView textFourth;
    /**
     * From bindings[22]; shows the resource from getLocomotorImg (slot 9).
     */
    @NonNull
    private final android.widget.ImageView imageFifth;
    /**
     * From bindings[9]; colour from getImmuneColor (slot 12), gone state from getImmuneDisplay
     * (slot 17).
     */
    @NonNull
    private final android.widget.TextView textFifth;

    /**
     * The 23 passed to mapBindings is the size of the returned array, so valid view indices run
     * from 0 to 22, and every index in that range is read by the private constructor.
     */
    public HomePageHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed to super is the number of observer slots, matching localFieldId 0 to 21 in
     * onFieldChange and updateLiveDataRegistration. Indices 1 to 8, 11, 14 and 17 go to base-type
     * views, and the rest are kept in this class's fields.
     */
    private HomePageHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so the tags no longer carry
        // binding markers once the views are resolved.
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        this.containerThree.setTag(null);
        this.containerFour.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        // Index 0 is the root ConstraintLayout, distinct from the root View argument, which
        // setRootTag ties to this binding.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.imageTop = (android.widget.ImageView) bindings[10];
        this.imageTop.setTag(null);
        this.textTop = (android.widget.TextView) bindings[12];
        this.textTop.setTag(null);
        this.imageSecond = (android.widget.ImageView) bindings[13];
        this.imageSecond.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[15];
        this.textSecond.setTag(null);
        this.imageThird = (android.widget.ImageView) bindings[16];
        this.imageThird.setTag(null);
        this.textThird = (android.widget.TextView) bindings[18];
        this.textThird.setTag(null);
        this.imageFourth = (android.widget.ImageView) bindings[19];
        this.imageFourth.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[20];
        this.linearContainer.setTag(null);
        this.textFourth = (android.widget.TextView) bindings[21];
        this.textFourth.setTag(null);
        this.imageFifth = (android.widget.ImageView) bindings[22];
        this.imageFifth.setTag(null);
        this.textFifth = (android.widget.TextView) bindings[9];
        this.textFifth.setTag(null);
        this.containerFive.setTag(null);
        this.containerSix.setTag(null);
        this.iconThree.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 23 alone. That bit is part
        // of every mask in executeBindings, so the first pass reads and applies every value, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this object, the same lock that executeBindings holds while it snapshots and
        // clears the flags, so a bit set here cannot be lost between that read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings through the base class instead of running the bindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHeadVM((com.weltatra.www.app.home.vm.HomeHeadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadVM(@Nullable com.weltatra.www.app.home.vm.HomeHeadVM HeadVM) {
        this.mHeadVM = HeadVM;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies listeners of property id 3, the same id that setVariable maps to this view
        // model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyField0((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return markDirtyField1((MediatorLiveData<Integer>) object, fieldId);
            case 2 :
                return markDirtyField2((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return markDirtyField3((MediatorLiveData<Integer>) object, fieldId);
            case 4 :
                return markDirtyField4((MediatorLiveData<Boolean>) object, fieldId);
            case 5 :
                return markDirtyField5((MediatorLiveData<Integer>) object, fieldId);
            case 6 :
                return markDirtyField6((MediatorLiveData<Integer>) object, fieldId);
            case 7 :
                return markDirtyField7((MediatorLiveData<Integer>) object, fieldId);
            case 8 :
                return markDirtyField8((MediatorLiveData<Boolean>) object, fieldId);
            case 9 :
                return markDirtyField9((MediatorLiveData<Integer>) object, fieldId);
            case 10 :
                return markDirtyField10((MediatorLiveData<Integer>) object, fieldId);
            case 11 :
                return markDirtyField11((MediatorLiveData<Integer>) object, fieldId);
            case 12 :
                return markDirtyField12((MediatorLiveData<Integer>) object, fieldId);
            case 13 :
                return markDirtyField13((MediatorLiveData<Integer>) object, fieldId);
            case 14 :
                return markDirtyField14((MediatorLiveData<Integer>) object, fieldId);
            case 15 :
                return markDirtyField15((MediatorLiveData<Boolean>) object, fieldId);
            case 16 :
                return markDirtyField16((MediatorLiveData<Integer>) object, fieldId);
            case 17 :
                return markDirtyField17((MediatorLiveData<Boolean>) object, fieldId);
            case 18 :
                return markDirtyField18((MediatorLiveData<Integer>) object, fieldId);
            case 19 :
                return markDirtyField19((MediatorLiveData<Integer>) object, fieldId);
            case 20 :
                return markDirtyField20((MediatorLiveData<Boolean>) object, fieldId);
            case 21 :
                return markDirtyField21((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (the respiratory display LiveData, which drives textTop's gone state) only when
     * fieldId is 0. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean markDirtyField0(MediatorLiveData<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 comes from the getNervousColor LiveData; executeBindings uses it to recolour
     * subtitleText.
     */
    private boolean markDirtyField1(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 comes from getEndocrineDisplay and toggles textThird's gone state.
     */
    private boolean markDirtyField2(MediatorLiveData<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 comes from getEndocrineColor and recolours textThird.
     */
    private boolean markDirtyField3(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 comes from getDigestiveDisplay and toggles textSecond's gone state.
     */
    private boolean markDirtyField4(MediatorLiveData<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 comes from getDigestiveImg and resets imageThird's resource.
     */
    private boolean markDirtyField5(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 comes from getRespiratoryImg and resets imageSecond's resource.
     */
    private boolean markDirtyField6(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 comes from getCirculatoryColor and recolours titleText.
     */
    private boolean markDirtyField7(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 comes from getNervousDisplay and toggles subtitleText's gone state.
     */
    private boolean markDirtyField8(MediatorLiveData<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 comes from getLocomotorImg and resets imageFifth's resource.
     */
    private boolean markDirtyField9(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 comes from getImmuneImg and resets imageTop's resource.
     */
    private boolean markDirtyField10(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 comes from getLocomotorColor and recolours textFourth.
     */
    private boolean markDirtyField11(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 comes from getImmuneColor and recolours textFifth.
     */
    private boolean markDirtyField12(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 comes from getRespiratoryColor and recolours textTop.
     */
    private boolean markDirtyField13(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 comes from getCirculatoryImg and resets iconOne's resource.
     */
    private boolean markDirtyField14(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 comes from getCirculatoryDisplay and toggles titleText's gone state.
     */
    private boolean markDirtyField15(MediatorLiveData<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 comes from getDigestiveColor and recolours textSecond.
     */
    private boolean markDirtyField16(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 comes from getImmuneDisplay and toggles textFifth's gone state.
     */
    private boolean markDirtyField17(MediatorLiveData<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 comes from getEndocrineImg and resets imageFourth's resource.
     */
    private boolean markDirtyField18(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 comes from getSystemImg and resets iconThree's resource.
     */
    private boolean markDirtyField19(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 comes from getLocomotorDisplay and toggles textFourth's gone state. Its mask in
     * executeBindings is 0xd00000, which is bits 20, 22 and 23.
     */
    private boolean markDirtyField20(MediatorLiveData<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 comes from getNervousImg and resets iconTwo's resource. Its mask is 0xe00000, which
     * is bits 21, 22 and 23.
     */
    private boolean markDirtyField21(MediatorLiveData<Integer> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to 0 in one locked step. A LiveData change that arrives
        // during the rest of the pass sets a fresh bit and leads to another rebind instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setHeadVM call on another thread cannot change the model
        // partway through the pass.
        HomeHeadVM headVM = mHeadVM;
        // These defaults (false for the gone flags, 0 for colours and resources) are what the
        // views receive when the view model or the LiveData is null.
        boolean headVMTextTopGoneValue = false;
        int headVMSubtitleTextColorValue = 0;
        boolean headVMTextThirdGoneValue = false;
        int headVMTextThirdColorValue = 0;
        boolean headVMTextSecondGoneValue = false;
        int headVMImageThirdResValue = 0;
        int headVMImageSecondResValue = 0;
        int headVMTitleTextColorValue = 0;
        boolean headVMSubtitleTextGoneValue = false;
        int headVMImageFifthResValue = 0;
        int headVMImageTopResValue = 0;
        int headVMTextFourthColorValue = 0;
        int headVMTextFifthColorValue = 0;
        int headVMTextTopColorValue = 0;
        int headVMIconOneResValue = 0;
        boolean headVMTitleTextGoneValue = false;
        int headVMTextSecondColorValue = 0;
        boolean headVMTextFifthGoneValue = false;
        int headVMImageFourthResValue = 0;
        int headVMIconThreeResValue = 0;
        boolean headVMTextFourthGoneValue = false;
        int headVMIconTwoResValue = 0;
        // The click commands stay null unless the view model is non-null and bit 22 or 23 is set;
        // null is then passed on to the click adapter.
        BindingCommand<Unit> headVMClickRespiratorySystem = null;
        BindingCommand<Unit> headVMClickEndocrineSystem = null;
        BindingCommand<Unit> headVMClickLocomotorSystem = null;
        BindingCommand<Unit> headVMClickImmuneSystem = null;
        BindingCommand<Unit> headVMClickNervousSystem = null;
        BindingCommand<Unit> headVMClickDigestiveSystem = null;
        BindingCommand<Unit> headVMClickCirculatorySystem = null;
        MediatorLiveData<Boolean> headVMTextTopGone = null;
        MediatorLiveData<Integer> headVMSubtitleTextColor = null;
        MediatorLiveData<Boolean> headVMTextThirdGone = null;
        MediatorLiveData<Integer> headVMTextThirdColor = null;
        MediatorLiveData<Boolean> headVMTextSecondGone = null;
        MediatorLiveData<Integer> headVMImageThirdRes = null;
        MediatorLiveData<Integer> headVMImageSecondRes = null;
        MediatorLiveData<Integer> headVMTitleTextColor = null;
        MediatorLiveData<Boolean> headVMSubtitleTextGone = null;
        MediatorLiveData<Integer> headVMImageFifthRes = null;
        MediatorLiveData<Integer> headVMImageTopRes = null;
        MediatorLiveData<Integer> headVMTextFourthColor = null;
        MediatorLiveData<Integer> headVMTextFifthColor = null;
        MediatorLiveData<Integer> headVMTextTopColor = null;
        MediatorLiveData<Integer> headVMIconOneRes = null;
        MediatorLiveData<Boolean> headVMTitleTextGone = null;
        MediatorLiveData<Integer> headVMTextSecondColor = null;
        MediatorLiveData<Boolean> headVMTextFifthGone = null;
        MediatorLiveData<Integer> headVMImageFourthRes = null;
        MediatorLiveData<Integer> headVMIconThreeRes = null;
        MediatorLiveData<Boolean> headVMTextFourthGone = null;
        MediatorLiveData<Integer> headVMIconTwoRes = null;

        // 0xffffff covers bits 0 to 23, which are all the bits this class defines. When none of
        // them is set, the reading phase is skipped entirely.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // 0xc00001 is bit 0 plus bits 22 and 23. For example, a flags snapshot of 0x400000
            // after setHeadVM passes this test and every other read test, while a snapshot of
            // 0x2000 passes only the 0xc02000 test.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (headVM != null) {
                        // read headVM.textTopGone
                        headVMTextTopGone = headVM.getRespiratoryDisplay();
                    }
                    // Runs even when headVM is null. Passing a null LiveData to slot 0 removes the
                    // previous observer, so an old view model's data can no longer mark this
                    // binding dirty.
                    updateLiveDataRegistration(0, headVMTextTopGone);

                // safeUnbox turns a LiveData value that has not been set yet (null) into false
                // here, and into 0 in the Integer blocks below.
                if (headVMTextTopGone != null) {
                    // read headVM.textTopGone.getValue()
                    headVMTextTopGoneValue = ViewDataBinding.safeUnbox(headVMTextTopGone.getValue());
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (headVM != null) {
                        // read headVM.subtitleTextColor
                        headVMSubtitleTextColor = headVM.getNervousColor();
                    }
                    updateLiveDataRegistration(1, headVMSubtitleTextColor);

                if (headVMSubtitleTextColor != null) {
                    // read headVM.subtitleTextColor.getValue()
                    headVMSubtitleTextColorValue = ViewDataBinding.safeUnbox(headVMSubtitleTextColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (headVM != null) {
                        // read headVM.textThirdGone
                        headVMTextThirdGone = headVM.getEndocrineDisplay();
                    }
                    updateLiveDataRegistration(2, headVMTextThirdGone);

                if (headVMTextThirdGone != null) {
                    // read headVM.textThirdGone.getValue()
                    headVMTextThirdGoneValue = ViewDataBinding.safeUnbox(headVMTextThirdGone.getValue());
                }
            }
            // The commands are plain getters, not LiveData, so they have no observer slot and are
            // re-read only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (headVM != null) {
                        // read headVM.clickRespiratorySystem()
                        headVMClickRespiratorySystem = headVM.getClickRespiratorySystem();
                        // read headVM.clickEndocrineSystem()
                        headVMClickEndocrineSystem = headVM.getClickEndocrineSystem();
                        // read headVM.clickLocomotorSystem()
                        headVMClickLocomotorSystem = headVM.getClickLocomotorSystem();
                        // read headVM.clickImmuneSystem()
                        headVMClickImmuneSystem = headVM.getClickImmuneSystem();
                        // read headVM.clickNervousSystem()
                        headVMClickNervousSystem = headVM.getClickNervousSystem();
                        // read headVM.clickDigestiveSystem()
                        headVMClickDigestiveSystem = headVM.getClickDigestiveSystem();
                        // read headVM.clickCirculatorySystem()
                        headVMClickCirculatorySystem = headVM.getClickCirculatorySystem();
                    }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (headVM != null) {
                        // read headVM.textThirdColor
                        headVMTextThirdColor = headVM.getEndocrineColor();
                    }
                    // Slot 3 here must match the case 3 branch in onFieldChange, which sets bit
                    // 0x8 and so brings this block back on the next pass.
                    updateLiveDataRegistration(3, headVMTextThirdColor);

                if (headVMTextThirdColor != null) {
                    // read headVM.textThirdColor.getValue()
                    headVMTextThirdColorValue = ViewDataBinding.safeUnbox(headVMTextThirdColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (headVM != null) {
                        // read headVM.textSecondGone
                        headVMTextSecondGone = headVM.getDigestiveDisplay();
                    }
                    updateLiveDataRegistration(4, headVMTextSecondGone);

                if (headVMTextSecondGone != null) {
                    // read headVM.textSecondGone.getValue()
                    headVMTextSecondGoneValue = ViewDataBinding.safeUnbox(headVMTextSecondGone.getValue());
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {

                    if (headVM != null) {
                        // read headVM.imageThirdRes
                        headVMImageThirdRes = headVM.getDigestiveImg();
                    }
                    updateLiveDataRegistration(5, headVMImageThirdRes);

                if (headVMImageThirdRes != null) {
                    // read headVM.imageThirdRes.getValue()
                    headVMImageThirdResValue = ViewDataBinding.safeUnbox(headVMImageThirdRes.getValue());
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (headVM != null) {
                        // read headVM.imageSecondRes
                        headVMImageSecondRes = headVM.getRespiratoryImg();
                    }
                    updateLiveDataRegistration(6, headVMImageSecondRes);

                if (headVMImageSecondRes != null) {
                    // read headVM.imageSecondRes.getValue()
                    headVMImageSecondResValue = ViewDataBinding.safeUnbox(headVMImageSecondRes.getValue());
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (headVM != null) {
                        // read headVM.titleTextColor
                        headVMTitleTextColor = headVM.getCirculatoryColor();
                    }
                    updateLiveDataRegistration(7, headVMTitleTextColor);

                if (headVMTitleTextColor != null) {
                    // read headVM.titleTextColor.getValue()
                    headVMTitleTextColorValue = ViewDataBinding.safeUnbox(headVMTitleTextColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {

                    if (headVM != null) {
                        // read headVM.subtitleTextGone
                        headVMSubtitleTextGone = headVM.getNervousDisplay();
                    }
                    updateLiveDataRegistration(8, headVMSubtitleTextGone);

                if (headVMSubtitleTextGone != null) {
                    // read headVM.subtitleTextGone.getValue()
                    headVMSubtitleTextGoneValue = ViewDataBinding.safeUnbox(headVMSubtitleTextGone.getValue());
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (headVM != null) {
                        // read headVM.imageFifthRes
                        headVMImageFifthRes = headVM.getLocomotorImg();
                    }
                    updateLiveDataRegistration(9, headVMImageFifthRes);

                if (headVMImageFifthRes != null) {
                    // read headVM.imageFifthRes.getValue()
                    headVMImageFifthResValue = ViewDataBinding.safeUnbox(headVMImageFifthRes.getValue());
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (headVM != null) {
                        // read headVM.imageTopRes
                        headVMImageTopRes = headVM.getImmuneImg();
                    }
                    updateLiveDataRegistration(10, headVMImageTopRes);

                if (headVMImageTopRes != null) {
                    // read headVM.imageTopRes.getValue()
                    headVMImageTopResValue = ViewDataBinding.safeUnbox(headVMImageTopRes.getValue());
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (headVM != null) {
                        // read headVM.textFourthColor
                        headVMTextFourthColor = headVM.getLocomotorColor();
                    }
                    updateLiveDataRegistration(11, headVMTextFourthColor);

                if (headVMTextFourthColor != null) {
                    // read headVM.textFourthColor.getValue()
                    headVMTextFourthColorValue = ViewDataBinding.safeUnbox(headVMTextFourthColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (headVM != null) {
                        // read headVM.textFifthColor
                        headVMTextFifthColor = headVM.getImmuneColor();
                    }
                    updateLiveDataRegistration(12, headVMTextFifthColor);

                if (headVMTextFifthColor != null) {
                    // read headVM.textFifthColor.getValue()
                    headVMTextFifthColorValue = ViewDataBinding.safeUnbox(headVMTextFifthColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (headVM != null) {
                        // read headVM.textTopColor
                        headVMTextTopColor = headVM.getRespiratoryColor();
                    }
                    updateLiveDataRegistration(13, headVMTextTopColor);

                if (headVMTextTopColor != null) {
                    // read headVM.textTopColor.getValue()
                    headVMTextTopColorValue = ViewDataBinding.safeUnbox(headVMTextTopColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (headVM != null) {
                        // read headVM.iconOneRes
                        headVMIconOneRes = headVM.getCirculatoryImg();
                    }
                    updateLiveDataRegistration(14, headVMIconOneRes);

                if (headVMIconOneRes != null) {
                    // read headVM.iconOneRes.getValue()
                    headVMIconOneResValue = ViewDataBinding.safeUnbox(headVMIconOneRes.getValue());
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (headVM != null) {
                        // read headVM.titleTextGone
                        headVMTitleTextGone = headVM.getCirculatoryDisplay();
                    }
                    updateLiveDataRegistration(15, headVMTitleTextGone);

                if (headVMTitleTextGone != null) {
                    // read headVM.titleTextGone.getValue()
                    headVMTitleTextGoneValue = ViewDataBinding.safeUnbox(headVMTitleTextGone.getValue());
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (headVM != null) {
                        // read headVM.textSecondColor
                        headVMTextSecondColor = headVM.getDigestiveColor();
                    }
                    updateLiveDataRegistration(16, headVMTextSecondColor);

                if (headVMTextSecondColor != null) {
                    // read headVM.textSecondColor.getValue()
                    headVMTextSecondColorValue = ViewDataBinding.safeUnbox(headVMTextSecondColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (headVM != null) {
                        // read headVM.textFifthGone
                        headVMTextFifthGone = headVM.getImmuneDisplay();
                    }
                    updateLiveDataRegistration(17, headVMTextFifthGone);

                if (headVMTextFifthGone != null) {
                    // read headVM.textFifthGone.getValue()
                    headVMTextFifthGoneValue = ViewDataBinding.safeUnbox(headVMTextFifthGone.getValue());
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (headVM != null) {
                        // read headVM.imageFourthRes
                        headVMImageFourthRes = headVM.getEndocrineImg();
                    }
                    updateLiveDataRegistration(18, headVMImageFourthRes);

                if (headVMImageFourthRes != null) {
                    // read headVM.imageFourthRes.getValue()
                    headVMImageFourthResValue = ViewDataBinding.safeUnbox(headVMImageFourthRes.getValue());
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (headVM != null) {
                        // read headVM.iconThreeRes
                        headVMIconThreeRes = headVM.getSystemImg();
                    }
                    updateLiveDataRegistration(19, headVMIconThreeRes);

                if (headVMIconThreeRes != null) {
                    // read headVM.iconThreeRes.getValue()
                    headVMIconThreeResValue = ViewDataBinding.safeUnbox(headVMIconThreeRes.getValue());
                }
            }
            // 0xd00000 is bit 20 together with bits 22 and 23, the same pattern as the other
            // masks, only at a higher bit.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (headVM != null) {
                        // read headVM.textFourthGone
                        headVMTextFourthGone = headVM.getLocomotorDisplay();
                    }
                    updateLiveDataRegistration(20, headVMTextFourthGone);

                if (headVMTextFourthGone != null) {
                    // read headVM.textFourthGone.getValue()
                    headVMTextFourthGoneValue = ViewDataBinding.safeUnbox(headVMTextFourthGone.getValue());
                }
            }
            // 0xe00000 is bit 21 plus bits 22 and 23. Combined with the 0xffffff guard above, bit
            // 23 alone is enough to reach this block.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (headVM != null) {
                        // read headVM.iconTwoRes
                        headVMIconTwoRes = headVM.getNervousImg();
                    }
                    updateLiveDataRegistration(21, headVMIconTwoRes);

                if (headVMIconTwoRes != null) {
                    // read headVM.iconTwoRes.getValue()
                    headVMIconTwoResValue = ViewDataBinding.safeUnbox(headVMIconTwoRes.getValue());
                }
            }
        }

        // Wires each container to its command with the same false third argument: containerOne to
        // circulatory, containerTwo to digestive, containerThree to endocrine, containerFour to
        // immune, linearContainer to locomotor, containerFive to nervous and containerSix to
        // respiratory.
        if ((dirtyFlags & 0xc00000L) != 0) {

            ViewBindingAdapter.onClickCommand(this.containerOne, headVMClickCirculatorySystem, false);
            ViewBindingAdapter.onClickCommand(this.containerTwo, headVMClickDigestiveSystem, false);
            ViewBindingAdapter.onClickCommand(this.containerThree, headVMClickEndocrineSystem, false);
            ViewBindingAdapter.onClickCommand(this.containerFour, headVMClickImmuneSystem, false);
            ViewBindingAdapter.onClickCommand(this.linearContainer, headVMClickLocomotorSystem, false);
            ViewBindingAdapter.onClickCommand(this.containerFive, headVMClickNervousSystem, false);
            ViewBindingAdapter.onClickCommand(this.containerSix, headVMClickRespiratorySystem, false);
        }
        // Uses the same mask as the read block for slot 14, so iconOne is reset only when the
        // value was actually re-read. With a null model it receives resource 0.
        if ((dirtyFlags & 0xc04000L) != 0) {

            ImageBindingKt.setImageRes(this.iconOne, headVMIconOneResValue);
        }
        // iconTwo shows the getNervousImg resource that was read under mask 0xe00000.
        if ((dirtyFlags & 0xe00000L) != 0) {

            ImageBindingKt.setImageRes(this.iconTwo, headVMIconTwoResValue);
        }
        // imageTop shows the getImmuneImg resource from slot 10.
        if ((dirtyFlags & 0xc00400L) != 0) {

            ImageBindingKt.setImageRes(this.imageTop, headVMImageTopResValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            // textTop's colour comes from slot 13 (getRespiratoryColor), while its visibility
            // below comes from slot 0. The two are refreshed independently.
            ViewBindingAdapter.setTextColor(this.textTop, headVMTextTopColorValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            // Passes the unboxed boolean from getRespiratoryDisplay to the visibility adapter; a
            // null model or unset LiveData gives false.
            ViewBindingAdapter.viewGone(this.textTop, headVMTextTopGoneValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            // imageSecond shows the getRespiratoryImg resource from slot 6.
            ImageBindingKt.setImageRes(this.imageSecond, headVMImageSecondResValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            // textSecond is recoloured from slot 16 (getDigestiveColor).
            ViewBindingAdapter.setTextColor(this.textSecond, headVMTextSecondColorValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            // textSecond's visibility comes from slot 4 (getDigestiveDisplay).
            ViewBindingAdapter.viewGone(this.textSecond, headVMTextSecondGoneValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            // imageThird shows the getDigestiveImg resource from slot 5.
            ImageBindingKt.setImageRes(this.imageThird, headVMImageThirdResValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // textThird is recoloured from slot 3 (getEndocrineColor).
            ViewBindingAdapter.setTextColor(this.textThird, headVMTextThirdColorValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            // textThird's visibility comes from slot 2 (getEndocrineDisplay).
            ViewBindingAdapter.viewGone(this.textThird, headVMTextThirdGoneValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            // imageFourth shows the getEndocrineImg resource from slot 18.
            ImageBindingKt.setImageRes(this.imageFourth, headVMImageFourthResValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            // textFourth is recoloured from slot 11 (getLocomotorColor).
            ViewBindingAdapter.setTextColor(this.textFourth, headVMTextFourthColorValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // textFourth's visibility comes from slot 20, under the wider 0xd00000 mask.
            ViewBindingAdapter.viewGone(this.textFourth, headVMTextFourthGoneValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            // imageFifth shows the getLocomotorImg resource from slot 9.
            ImageBindingKt.setImageRes(this.imageFifth, headVMImageFifthResValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            // textFifth is recoloured from slot 12 (getImmuneColor).
            ViewBindingAdapter.setTextColor(this.textFifth, headVMTextFifthColorValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            // textFifth's visibility comes from slot 17 (getImmuneDisplay).
            ViewBindingAdapter.viewGone(this.textFifth, headVMTextFifthGoneValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            // iconThree shows the getSystemImg resource from slot 19; it is the only image not
            // tied to a click container's group.
            ImageBindingKt.setImageRes(this.iconThree, headVMIconThreeResValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            // titleText is recoloured from slot 7 (getCirculatoryColor).
            ViewBindingAdapter.setTextColor(this.titleText, headVMTitleTextColorValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            // titleText's visibility comes from slot 15 (getCirculatoryDisplay).
            ViewBindingAdapter.viewGone(this.titleText, headVMTitleTextGoneValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            // subtitleText is recoloured from slot 1 (getNervousColor).
            ViewBindingAdapter.setTextColor(this.subtitleText, headVMSubtitleTextColorValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            // subtitleText's visibility comes from slot 8 (getNervousDisplay). This is the last
            // view updated in a pass.
            ViewBindingAdapter.viewGone(this.subtitleText, headVMSubtitleTextGoneValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headVM.textTopGone
        flag 1 (0x2L): headVM.subtitleTextColor
        flag 2 (0x4L): headVM.textThirdGone
        flag 3 (0x8L): headVM.textThirdColor
        flag 4 (0x10L): headVM.textSecondGone
        flag 5 (0x20L): headVM.imageThirdRes
        flag 6 (0x40L): headVM.imageSecondRes
        flag 7 (0x80L): headVM.titleTextColor
        flag 8 (0x100L): headVM.subtitleTextGone
        flag 9 (0x200L): headVM.imageFifthRes
        flag 10 (0x400L): headVM.imageTopRes
        flag 11 (0x800L): headVM.textFourthColor
        flag 12 (0x1000L): headVM.textFifthColor
        flag 13 (0x2000L): headVM.textTopColor
        flag 14 (0x4000L): headVM.iconOneRes
        flag 15 (0x8000L): headVM.titleTextGone
        flag 16 (0x10000L): headVM.textSecondColor
        flag 17 (0x20000L): headVM.textFifthGone
        flag 18 (0x40000L): headVM.imageFourthRes
        flag 19 (0x80000L): headVM.iconThreeRes
        flag 20 (0x100000L): headVM.textFourthGone
        flag 21 (0x200000L): headVM.iconTwoRes
        flag 22 (0x400000L): headVM
        flag 23 (0x800000L): null
    flag mapping end*/
}

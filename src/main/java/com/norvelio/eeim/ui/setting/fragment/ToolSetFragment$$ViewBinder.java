/*
 * Connects each view field of ToolSetFragment to its view in the layout and releases those fields
 * again. bind returns an InnerUnbinder, and its constructor does all the work. It first lets the
 * parent unbinder handle the base fragment's views. It then looks up each view in source through
 * the Finder by resource ID, checks it against the expected class and stores it on the target.
 * unbind calls the parent's unbind and then sets every one of these fields to null, so the
 * fragment holds no views after unbinding. The quoted field name passed with each lookup is what
 * ButterKnife puts in its error message when a required view is missing or has the wrong type.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment$$ViewBinder;
import com.norvelio.eeim.view.MyRadioGroup;

/**
 * The type bound lets this binder serve ToolSetFragment or any subclass of it, while the parent
 * binder handles the fields declared in MySwipeBackBaseFragment.
 */
public class ToolSetFragment$$ViewBinder<T extends ToolSetFragment> extends
        MySwipeBackBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen inside the InnerUnbinder constructor, so the fields are filled by the
        // time this returns. The caller keeps the returned object only to release them later.
        return new ToolSetFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Nested static unbinder that mirrors the parent's InnerUnbinder. Its constructor binds the
     * fields and unbind clears them.
     */
    protected static class InnerUnbinder<T extends ToolSetFragment> extends
            MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            // Must run before the lookups below so that the base fragment's fields are bound
            // first. The target field read in unbind is inherited from the parent unbinder.
            super(target, finder, source);

            // findRequiredViewAsType fails if the ID is absent from source or the view is not of
            // the given class. For example, if the layout used a plain RadioGroup here, the cast
            // to MyRadioGroup would fail.
            target.dianjiaRadioGroup = finder.findRequiredViewAsType(source, R.id.dianjiaRadioGroup,
                    "field 'dianjiaRadioGroup'", MyRadioGroup.class);
            target.dagongyeRdobtn = finder.findRequiredViewAsType(source, R.id.dagongyeRdobtn, "field " +
                    "'dagongyeRdobtn'", RadioButton.class);
            target.yiBangRdobtn = finder.findRequiredViewAsType(source, R.id.yiBangRdobtn, "field 'yiBangRdobtn'",
                    RadioButton.class);
            target.jumingRdobtn = finder.findRequiredViewAsType(source, R.id.jumingRdobtn, "field 'jumingRdobtn'",
                    RadioButton.class);
            target.nongyeRdobtn = finder.findRequiredViewAsType(source, R.id.nongyeRdobtn, "field 'nongyeRdobtn'",
                    RadioButton.class);
            target.dianliangRdoGroup = finder.findRequiredViewAsType(source, R.id.dianliangRdoGroup, "field " +
                    "'dianliangRdoGroup'", MyRadioGroup.class);
            target.rdoBtnOne = finder.findRequiredViewAsType(source, R.id.rdoBtnOne, "field 'rdoBtnOne'",
                    RadioButton.class);
            target.rdoBtnTwo = finder.findRequiredViewAsType(source, R.id.rdoBtnTwo, "field 'rdoBtnTwo'",
                    RadioButton.class);
            target.rdoBtnThree = finder.findRequiredViewAsType(source, R.id.rdoBtnThree, "field 'rdoBtnThree'",
                    RadioButton.class);
            target.rdoBtnFour = finder.findRequiredViewAsType(source, R.id.rdoBtnFour, "field 'rdoBtnFour'",
                    RadioButton.class);
            target.rdoBtnFive = finder.findRequiredViewAsType(source, R.id.rdoBtnFive, "field 'rdoBtnFive'",
                    RadioButton.class);
            target.gonglvRdoGroup = finder.findRequiredViewAsType(source, R.id.gonglvRdoGroup, "field " +
                    "'gonglvRdoGroup'", MyRadioGroup.class);
            target.gonglvRdoBtnOne = finder.findRequiredViewAsType(source, R.id.gonglvRdoBtnOne, "field " +
                    "'gonglvRdoBtnOne'", RadioButton.class);
            target.gonglvRdoBtnTwo = finder.findRequiredViewAsType(source, R.id.gonglvRdoBtnTwo, "field " +
                    "'gonglvRdoBtnTwo'", RadioButton.class);
            target.gonglvRdoBtnThree = finder.findRequiredViewAsType(source, R.id.gonglvRdoBtnThree, "field " +
                    "'gonglvRdoBtnThree'", RadioButton.class);
            // The two check boxes and the two LinearLayouts they show and hide in the fragment.
            target.needCheckBox = finder.findRequiredViewAsType(source, R.id.needCheckBox, "field 'needCheckBox'",
                    CheckBox.class);
            target.xuliangCheckBox = finder.findRequiredViewAsType(source, R.id.xuliangCheckBox, "field " +
                    "'xuliangCheckBox'", CheckBox.class);
            target.needLayout = finder.findRequiredViewAsType(source, R.id.needLayout, "field 'needLayout'",
                    LinearLayout.class);
            target.xuliangLayout = finder.findRequiredViewAsType(source, R.id.xuliangLayout, "field 'xuliangLayout'",
                    LinearLayout.class);
            // Price and amount inputs, one pair for each check box.
            target.capacityPrice = finder.findRequiredViewAsType(source, R.id.capacityPrice, "field 'capacityPrice'",
                    EditText.class);
            target.capacityEt = finder.findRequiredViewAsType(source, R.id.capacityEt, "field 'capacityEt'",
                    EditText.class);
            target.demandPrice = finder.findRequiredViewAsType(source, R.id.demandPrice, "field 'demandPrice'",
                    EditText.class);
            target.demandEt = finder.findRequiredViewAsType(source, R.id.demandEt, "field 'demandEt'", EditText.class);
            // Four image views used as info buttons and two used as cancel buttons, all wired to
            // the fragment's onClick.
            target.imgOne = finder.findRequiredViewAsType(source, R.id.imgOne, "field 'imgOne'", ImageView.class);
            target.imgTwo = finder.findRequiredViewAsType(source, R.id.imgTwo, "field 'imgTwo'", ImageView.class);
            target.imgThree = finder.findRequiredViewAsType(source, R.id.imgThree, "field 'imgThree'", ImageView
                    .class);
            target.imgFour = finder.findRequiredViewAsType(source, R.id.imgFour, "field 'imgFour'", ImageView.class);
            target.cancleOne = finder.findRequiredViewAsType(source, R.id.cancleOne, "field 'cancleOne'", ImageView
                    .class);
            target.cancleTwo = finder.findRequiredViewAsType(source, R.id.cancleTwo, "field 'cancleTwo'", ImageView
                    .class);
            // The area spinner, filled by the fragment once its configuration has loaded.
            target.areaSpinner = finder.findRequiredViewAsType(source, R.id.areaSpinner, "field 'areaSpinner'",
                    MaterialSpinner.class);
        }

        @Override
        public void unbind() {
            // Read into a local before super.unbind(), so the nulling below reaches the same
            // fragment no matter what the parent's unbind does with the inherited field.
            T target = this.target;

            // The parent clears the base fragment's fields first, in the reverse order of binding.
            super.unbind();

            // After this point any fragment code that touches these fields sees null. Listeners
            // that still fire after unbinding must not use them.
            target.dianjiaRadioGroup = null;
            target.dagongyeRdobtn = null;
            target.yiBangRdobtn = null;
            target.jumingRdobtn = null;
            target.nongyeRdobtn = null;
            target.dianliangRdoGroup = null;
            target.rdoBtnOne = null;
            target.rdoBtnTwo = null;
            target.rdoBtnThree = null;
            target.rdoBtnFour = null;
            target.rdoBtnFive = null;
            target.gonglvRdoGroup = null;
            target.gonglvRdoBtnOne = null;
            target.gonglvRdoBtnTwo = null;
            target.gonglvRdoBtnThree = null;
            target.needCheckBox = null;
            target.xuliangCheckBox = null;
            target.needLayout = null;
            target.xuliangLayout = null;
            target.capacityPrice = null;
            target.capacityEt = null;
            target.demandPrice = null;
            target.demandEt = null;
            target.imgOne = null;
            target.imgTwo = null;
            target.imgThree = null;
            target.imgFour = null;
            target.cancleOne = null;
            target.cancleTwo = null;
            target.areaSpinner = null;
        }
    }
}

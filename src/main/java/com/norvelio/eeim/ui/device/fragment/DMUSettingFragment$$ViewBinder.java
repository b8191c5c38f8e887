/*
 * Connects the layout's fifteen EditText views to DMUSettingFragment's fields and later clears
 * them, in the Butter Knife binder pattern. bind creates an InnerUnbinder; its constructor first
 * lets the MyBaseFragment binder do its own lookups and then fills this fragment's fields. The
 * returned Unbinder is what later releases them. Each field name here must match a field in the
 * fragment and an id in its layout.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class DMUSettingFragment$$ViewBinder<T extends DMUSettingFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object is the handle through which unbind later undoes this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DMUSettingFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T>  {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The superclass constructor runs first, so base-class views are bound before these fields.
      super(target, finder, source);

      // findRequiredViewAsType looks up the id in source and casts the view to EditText. The
      // quoted text names the field in the error raised when the view is absent or of another
      // type.
      target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", EditText.class);
      target.dianyaShangxian = finder.findRequiredViewAsType(source, R.id.dianyaShangxian, "field 'dianyaShangxian'", EditText.class);
      target.dianyaXiaxian = finder.findRequiredViewAsType(source, R.id.dianyaXiaxian, "field 'dianyaXiaxian'", EditText.class);
      target.gonglvShangxian = finder.findRequiredViewAsType(source, R.id.gonglvShangxian, "field 'gonglvShangxian'", EditText.class);
      target.gonglvXiaxian = finder.findRequiredViewAsType(source, R.id.gonglvXiaxian, "field 'gonglvXiaxian'", EditText.class);
      target.wenduShangxian = finder.findRequiredViewAsType(source, R.id.wenduShangxian, "field 'wenduShangxian'", EditText.class);
      target.wenduXiaxian = finder.findRequiredViewAsType(source, R.id.wenduXiaxian, "field 'wenduXiaxian'", EditText.class);
      target.qingZai = finder.findRequiredViewAsType(source, R.id.qingZai, "field 'qingZai'", EditText.class);
      target.zhongZai = finder.findRequiredViewAsType(source, R.id.zhongZai, "field 'zhongZai'", EditText.class);
      target.guoZai = finder.findRequiredViewAsType(source, R.id.guoZai, "field 'guoZai'", EditText.class);
      target.edingDianya = finder.findRequiredViewAsType(source, R.id.edingDianya, "field 'edingDianya'", EditText.class);
      target.edingDianliu = finder.findRequiredViewAsType(source, R.id.edingDianliu, "field 'edingDianliu'", EditText.class);
      target.gonglvYingshu = finder.findRequiredViewAsType(source, R.id.gonglvYingshu, "field 'gonglvYingshu'", EditText.class);
      target.edWendu = finder.findRequiredViewAsType(source, R.id.edWendu, "field 'edWendu'", EditText.class);
      target.edShidu = finder.findRequiredViewAsType(source, R.id.edShidu, "field 'edShidu'", EditText.class);
    }

    @Override
    public void unbind() {
      // Target is copied to a local first, so the fields below can still be cleared whatever the
      // base unbind does with its own reference.
      T target = this.target;

      super.unbind();

      // The list mirrors the fifteen assignments in the constructor and must be kept in step with
      // them.
      target.deviceName = null;
      target.dianyaShangxian = null;
      target.dianyaXiaxian = null;
      target.gonglvShangxian = null;
      target.gonglvXiaxian = null;
      target.wenduShangxian = null;
      target.wenduXiaxian = null;
      target.qingZai = null;
      target.zhongZai = null;
      target.guoZai = null;
      target.edingDianya = null;
      target.edingDianliu = null;
      target.gonglvYingshu = null;
      target.edWendu = null;
      target.edShidu = null;
    }
  }
}

/*
 * Shows the signed-in user's profile under a collapsing app bar and lets the user pick a new
 * avatar image, which is cropped and shown. onInitView registers the activity, sets up the toolbar
 * fade and fills the fields from the UserBean held in SharedPreferences. Tapping the avatar opens
 * a two-item list; the gallery choice starts a content request, its result goes through
 * onActivityResult to startPhotoZoom, and the crop result is drawn into both avatar views. The
 * request codes route every result, and the static tempUri carries the last image URI between
 * those calls. companyAccountUpdate validates the editable fields in a fixed order before sending
 * them to the server.
 */
package com.norvelio.eeim.ui.account.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.CheckUtil;
import com.norvelio.eeim.util.DialogUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.wx.ovalimageview.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import me.shihao.library.XStatusBarHelper;

/**
 * 个人信息
 */
public class UserInformationActivity extends MySwipeBackBaseActivity {
    private static final String TAG = UserInformationActivity.class.getSimpleName();


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_nick)
    TextView tvTitleNick;
    @BindView(R.id.ibtn_title_ico)
    RoundImageView ibtnTitleIco;
    @BindView(R.id.ibtn_ico)
    RoundImageView ibtnIco;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.update_info_tv)
    TextView updateInfoTv;
    @BindView(R.id.phone_edtv)
    EditText phoneEdtv;
    @BindView(R.id.email_edtv)
    EditText emailEdtv;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.companyAddressEdtv)
    EditText companyAddressEdtv;
    @BindView(R.id.companyPhoneEdtv)
    EditText companyPhoneEdtv;
    /**
     * Filled by setUserInfo; it stays null when no UserBean is stored, and the views then keep
     * their layout defaults.
     */
    private UserBean user;


    @Override
    protected int inFlateView() {
        // Layout resource id handed to the base activity.
        return R.layout.activity_user_information;
    }

    @Override
    protected void onInitView() {
        // The activity joins the application-wide activityList before the toolbar and fields are
        // set up.
        JXTApplication.activityList.add(this);
        initToolbar();
        setUserInfo();
    }

    private void setUserInfo() {
        user = SharedPreferencesUtil.getInstance(this).getUserBean();
        if (user != null) {
            // Both titles show the username: tvTitleNick while the bar is expanded and tvTitle
            // once it has mostly collapsed.
            tvTitle.setText(user.getUsername());
            tvTitleNick.setText(user.getUsername());
            phoneEdtv.setText(user.getPhone());
            emailEdtv.setText(user.getEmail());
        }
    }

    private void initToolbar() {
        //透明状态栏
        XStatusBarHelper.immersiveStatusBar(this);
        XStatusBarHelper.setHeightAndPadding(this, toolbar);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is made a float so the division is fractional; p runs from 0
                // (fully expanded) to 1 (fully collapsed).
                float total = appBarLayout.getTotalScrollRange() * 1.0f;
                float p = Math.abs(verticalOffset) / total;
                // Crossfade traced: with a range of 100 and an offset of -75, p is 0.75, so
                // tvTitle gets alpha 0.5 and tvTitleNick 0; with an offset of -25, p is 0.25 and
                // tvTitleNick gets alpha 0.5. At p = 0.5 both are 0.
                if (p > 0.5) {
                    tvTitle.setAlpha((p - 0.5f) * 2);
                    tvTitleNick.setAlpha(0);
                } else {
                    tvTitle.setAlpha(0);
                    tvTitleNick.setAlpha(1 - p * 2);
                }
                // The small title avatar appears only when p is exactly 1, meaning the bar is
                // fully collapsed.
                ibtnTitleIco.setVisibility(p == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.update_info_tv, R.id.ibtn_ico})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_info_tv:
                // The button's current label text is what tells the edit state apart from the save
                // state.
                String tv = updateInfoTv.getText().toString();
                if ("编辑资料".equals(tv)) {
                } else if ("保存修改".equals(tv)) {
                }
                break;
            case R.id.ibtn_ico:
                showDialogView();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order, and only the first failing field gets a toast. When all four pass,
     * the request is sent, and on success the four fields are disabled and the label goes back to
     * the edit text.
     */
    private void companyAccountUpdate() {
        final String phoneStr = phoneEdtv.getText().toString().trim();
        final String emailStr = emailEdtv.getText().toString().trim();
        String companyAdd = companyAddressEdtv.getText().toString().trim();
        String companyPhone = companyPhoneEdtv.getText().toString().trim();

        if (!CheckUtil.isMobile(phoneStr)) {
            ToastUtil.showToast(this, "请输入正确的手机号");
        } else if (!CheckUtil.isEmail(emailStr)) {
            ToastUtil.showToast(this, "请输入正确的邮箱地址");
        } else if (companyAdd == null || "".equals(companyAdd)) {
            ToastUtil.showToast(this, "请输入正确的公司地址");
        } else if (!CheckUtil.isCompanyPhone(companyPhone)) {
            ToastUtil.showToast(this, "请输入正确的公司电话");
        } else {
            NetworkUtil networkUtil = new NetworkUtil(this);
            networkUtil.updateCompanySelf(phoneStr, emailStr, companyAdd, companyPhone, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    ToastUtil.showToast(UserInformationActivity.this, "修改成功");
                    updateInfoTv.setText("编辑资料");
                    phoneEdtv.setEnabled(false);
                    emailEdtv.setEnabled(false);
                    companyAddressEdtv.setEnabled(false);
                    companyPhoneEdtv.setEnabled(false);
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }
    }

    /**
     * Checks the phone and then the email, showing a toast only for the first invalid one.
     */
    private void personUserUpdate() {
        final String phoneStr = phoneEdtv.getText().toString().trim();
        final String emailStr = emailEdtv.getText().toString().trim();

        if (!CheckUtil.isMobile(phoneStr)) {
            ToastUtil.showToast(this, "请输入正确的手机号");
        } else if (!CheckUtil.isEmail(emailStr)) {
            ToastUtil.showToast(this, "请输入正确的邮箱地址");
        }
    }

    private void showDialogView() {
        // Each item is later matched by its label, so these strings must stay identical to the
        // case labels in onItemClick.
        final List<String> list = new ArrayList<>();
        list.add("选择本地照片");
        list.add("拍照");
        DialogUtil.showListDialog(UserInformationActivity.this, "提示", list, new DialogUtil.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String str = list.get(position);
                switch (str) {
                    case "选择本地照片":
                        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        openAlbumIntent.setType("image/*");
                        // The picked image comes back to onActivityResult under CHOOSE_PICTURE.
                        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                        break;
                    case "拍照":

                        break;
                }
            }
        });
    }

    /**
     * Request codes for startActivityForResult; they must stay distinct, because onActivityResult
     * switches on them.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static, so it is shared by every instance; startPhotoZoom sets it, and the TAKE_PICTURE
     * result reads it.
     */
    protected static Uri tempUri;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    //Uri类中实现了Parcelable接口，所以可以通过Intent传递Uri。
                    Uri uri = data.getData();
                    // A gallery pick is not shown directly; it first goes through the crop step.
                    startPhotoZoom(uri);
                    break;
                case TAKE_PICTURE:
                    startPhotoZoom(tempUri);
                    break;

                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        setImageToView(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    protected void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // Under return-data the crop result carries the bitmap in the "data" extra; both
            // avatar views get the same bitmap.
            Bitmap photo = extras.getParcelable("data");
            ibtnTitleIco.setImageBitmap(photo);
            ibtnIco.setImageBitmap(photo);

        }

    }

    protected void startPhotoZoom(Uri uri) {

        // A null URI is only logged, and the crop request is still started.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        tempUri = uri;

        // The crop asks for a 1:1 aspect at 150x150 output, with return-data true so the bitmap
        // comes back in the result extras and not as a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);


    }

}

/*
 * Edits the baby profile kept in SPHelper. initData fills the name, birthday and avatar from saved
 * values. Tapping the birthday opens a date picker that writes into tvBirth; tapping the avatar
 * opens an image picker whose result arrives in onActivityResult and is kept in filePath. tvSave
 * reads the form and filePath, compresses any picked picture into the cache directory, and posts
 * everything with the user id to change_info. On success it broadcasts a ChangeInfoEvent, writes
 * the new values back to SPHelper and closes, so the saved values change only after the server
 * accepts them.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.jarhead.common.commonutils.ImageUtils;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.ChangeInfoEvent;
import com.velriria.aitianshi.utils.StringUtils;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoActivity extends ToolbarActivity {
	
	@BindView(R.id.ivTouxiang)
	ImageView ivTouxiang;
	@BindView(R.id.tvBirth)
	TextView tvBirth;
	@BindView(R.id.etNickName)
	EditText etNickName;
	/**
	 * Local path of the picture picked in the gallery, null until a pick. tvSave uploads it and,
	 * after success, stores it as the avatar.
	 */
	String filePath;
	/**
	 * Given to the picker config so that the picker draws its thumbnails with Glide.
	 */
	private ImageLoader loader = new ImageLoader() {
		@Override
		public void displayImage(Context context, String path, ImageView imageView) {
			Glide.with(context)
			     .load(path)
			     .into(imageView);
		}
	};
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_edit_user_info;
	}
	
	@Override
	public void initPresenter() {
	
	}
	
	@Override
	public void initView() {
	
	}
	
	@Override
	public void initData() {
		tvBirth.setText(SPHelper.getString(this,SPHelper.BABY_BIRTH));
		etNickName.setText(SPHelper.getString(this,SPHelper.BABY_NAME));

		// When no avatar path is saved, the launcher icon is shown instead, drawn round like a
		// real avatar.
		if(TextUtils.isEmpty(SPHelper.getString(this,SPHelper.TOUXIANG))){
			com.velriria.aitianshi.utils.ImageLoader.loadRoundRes(this, R.mipmap.ic_launcher, ivTouxiang);
		}else {
			com.velriria.aitianshi.utils.ImageLoader.loadRound(this,SPHelper.getString(this,SPHelper.TOUXIANG),ivTouxiang);
		}
	}
	
	@OnClick({R.id.tvSave})
	public void tvSave(){
		// The builder is created before the nickname check, so an empty nickname just returns
		// without sending anything or showing a message.
		PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://api.example/index.php/Mobile/change_info")
		                                          .addParams("us_id", SPHelper.getString(this,SPHelper.LONGI_ID));
		String username = etNickName.getText().toString();
		if(TextUtils.isEmpty(username)){ return;}
		// The birthday is whatever tvBirth shows, which may be empty if none was saved or picked;
		// it is sent either way.
		String birth = tvBirth.getText().toString();
		postFormBuilder.addParams("us_babyname", username);
		postFormBuilder.addParams("us_birthday", birth);
		
		if(!TextUtils.isEmpty(filePath)){
			File file = new File(filePath);
			// Naming the file by the current time in milliseconds keeps one save's compressed copy
			// from overwriting an earlier one.
			String outdir = getCacheDir().getAbsolutePath();
			String compressedPath = "";
			try {
				compressedPath = ImageUtils.compressImage(file.getAbsolutePath(),outdir + File.separator + System.currentTimeMillis() + ".jpg",80);
			} catch (Exception e) {
				e.printStackTrace();
				// A failed compression aborts the whole save, including the name and birthday.
				ToastHelper.toastException(e);
				return;
			}
			File compressedFile = new File(compressedPath);
			// If the compressed file is missing, the form is still posted, just without a picture.
			if(compressedFile.exists()){
				postFormBuilder.addFile("us_headpic",compressedFile.getName(),compressedFile);
			}
		}
		
		postFormBuilder.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastHelper.toast("保存失败");
			}
			
			@Override
			public void onResponse(String s, int id) {
				try {
					BaseBean baseBean = JSON.parseObject(s,BaseBean.class);
					ToastHelper.toast(baseBean.msg);
					if(baseBean.isSuccess()){
						EventBus.getDefault().post(new ChangeInfoEvent());
						if(!TextUtils.isEmpty(filePath)){
							// The original picked path is saved here, not the compressed copy in
							// the cache.
							SPHelper.putString(EditUserInfoActivity.this,SPHelper.TOUXIANG,filePath);
						}
						// An empty birthday leaves the saved one unchanged.
						if(!TextUtils.isEmpty(birth)){
							SPHelper.putString(EditUserInfoActivity.this,SPHelper.BABY_BIRTH,birth);
						}
						if(!TextUtils.isEmpty(username)){
							SPHelper.putString(EditUserInfoActivity.this,SPHelper.BABY_NAME,username);
						}
						finish();
					}
				}catch (Exception e){
					ToastHelper.toast("提交异常");
				}
			}
		});
	}
	
	@OnClick({R.id.tvBirth})
	public void tvBirth(){
		// Only the year, month and day columns are shown, since only the first three flags are
		// true, and the picker starts at today. StringUtils.parseDate formats the chosen date into
		// tvBirth, which tvSave later reads.
		TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				tvBirth.setText(StringUtils.parseDate(date));
			}
		})
		                                 .setType(new boolean[]{true, true, true, false, false, false})
		                                 .setCancelText("取消")//取消按钮文字
		                                 .setSubmitText("确定")//确认按钮文字
		                                 .build();
		timePickerView.setDate(Calendar.getInstance());
		timePickerView.show();//弹出时间选择器
	}
	
	@OnClick({R.id.ivTouxiang})
	public void ivTouxiang(){
		// Opens the picker with maxNum 1 and request code 1.
		gallery(this, 1, 1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning activity with data is treated as a picker result. Neither the request code
		// nor the result code is checked, only the "result" list.
		if (data == null) {
			return;
		}
		List<String> pathList = data.getStringArrayListExtra( "result" );
		if(pathList == null || pathList.size() == 0){ return;}
		// Only the first path is used, and a later pick replaces an earlier one. The preview
		// updates at once, but nothing is sent until save.
		filePath = pathList.get(0);
		com.velriria.aitianshi.utils.ImageLoader.loadRound(this,filePath,ivTouxiang);
	}
	
	/**
	 * maxNum and requestCode go straight into the picker config and the launch, and the chosen
	 * paths come back through onActivityResult.
	 */
	public void gallery(Activity context, int maxNum, int requestCode) {
		ImgSelActivity.startActivity(context, new ImgSelConfig.Builder(loader)
			.multiSelect(true)
			.btnBgColor( 0 )
			.btnTextColor( 0xFFFFFFFF )
			.statusBarColor( 0 )
			.backResId( R.mipmap.ic_back )
			.title( "图片" )
			.titleColor( 0xFFFFFFFF )
			.titleBgColor( context.getResources().getColor( R.color.main_color) )
			.cropSize( 1, 1, 200, 200 )
			.needCrop(false)
			.needCamera(true)
			.maxNum( maxNum )
			.build(), requestCode);
	}
}

/*
 * Shows and edits a user profile: avatar, nickname, gender, height with derived sitting and
 * standing heights, height unit and weight. Values are loaded from SharedPreferencesTools on
 * create and written back when the confirm button is pressed. Gender, height and unit are picked
 * in wheel dialogs that change only the on-screen views, and view tags carry the gender and unit
 * codes that get saved. The avatar goes through a chain of activity results: camera capture or
 * gallery pick, then ClipImageActivity for cropping, after which the cropped file path is held in
 * cropImagePath until confirm. Storage and camera permissions are checked before the camera or
 * gallery opens, and the camera's output file survives activity recreation through the
 * saved-instance bundle.
 */
package com.syvatra.app.android.aidesk;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.syvatra.app.android.aidesk.tools.CircleImageView;
import com.syvatra.app.android.aidesk.tools.FileUtil;
import com.syvatra.app.android.aidesk.tools.SharedPreferencesTools;
import com.syvatra.app.android.aidesk.views.ArrayWheelAdapter;
import com.syvatra.app.android.aidesk.views.ClipImageActivity;
import com.syvatra.app.android.aidesk.views.MyDialog;
import com.syvatra.app.android.aidesk.views.NumericWheelAdapter;
import com.syvatra.app.android.aidesk.views.WheelView;

import java.io.File;

/**
 * Implements View.OnClickListener so one onClick switch handles back, confirm, avatar and the
 * gender, height and unit pickers; nickname and logout use their own anonymous listeners.
 */
public class PersonalInformationActivity extends BaseActivity implements
		View.OnClickListener {

	private CircleImageView icon_personal_information;
	private TextView editbox_nickname;
	private TextView editbox_gender;
	private TextView editbox_height_value;
	private TextView editbox_suggested_height_sit;
	private TextView editbox_suggested_height_stand;
	private TextView editbox_height_unit;
	private EditText editbox_weight;
	private ImageButton mButtonBack;
	private Button mButtonSave;
	/**
	 * Path of the avatar image; it starts as the stored path and is replaced after a successful
	 * crop, but is only persisted when confirm is pressed.
	 */
	private String cropImagePath;

	/**
	 * Codes 100 to 102 and 106 are matched in onActivityResult, and 103 to 105 are passed to
	 * permission requests; the values must stay distinct because each callback switches on them.
	 */
	private static final int REQUEST_CAPTURE = 100;
	private static final int REQUEST_PICK = 101;
	private static final int REQUEST_CROP_PHOTO = 102;
	private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
	private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
	private static final int CAMERA_REQUEST_CODE = 105;
	private static final int REQUEST_CODE_RENAME = 106;

	/**
	 * File the camera writes the photo into; set in gotoCamera and read back in onActivityResult,
	 * so it is saved in onSaveInstanceState and restored in onCreate in case the activity is
	 * recreated while the camera is in front.
	 */
	private File tempFile;
	/**
	 * Sent to ClipImageActivity as the "type" extra; no code shown here changes it from 1.
	 */
	private int type = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_information);
		// Restores the camera target file before any camera result can arrive, since the
		// REQUEST_CAPTURE branch builds its Uri from tempFile.
		if (savedInstanceState != null
				&& savedInstanceState.getString("tempFile") != null) {
			tempFile = new File(savedInstanceState.getString("tempFile"));
		}

		icon_personal_information = (CircleImageView) findViewById(R.id.icon_personal_information);
		cropImagePath = SharedPreferencesTools.getCropImagePath(getApplication());
		// An empty stored path means no avatar has been cropped yet, and the layout's default
		// image stays.
		if (!cropImagePath.isEmpty()) {
			Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);
			icon_personal_information.setImageBitmap(bitmap);
		}
		icon_personal_information.setOnClickListener(this);

		editbox_nickname = (TextView) findViewById(R.id.editbox_nickname);
		showNickname();
		findViewById(R.id.button_nickname).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						openActivityForResult(RenameNicknameActivity.class,
								REQUEST_CODE_RENAME);
					}
				});

		((TextView) findViewById(R.id.textViewAccount))
				.setText(SharedPreferencesTools
						.getPhoneNumber(getApplicationContext()));

		editbox_gender = (TextView) findViewById(R.id.editbox_gender);
		// Any stored value other than "female", including an empty one, falls to male. The tag,
		// not the localized text, is what confirm saves and what the picker reads to set its start
		// position.
		switch (SharedPreferencesTools.getGender(this)) {
		case "female":
			editbox_gender.setText(R.string.gender_female);
			editbox_gender.setTag("female");
			break;
		case "male":
		default:
			editbox_gender.setText(R.string.gender_male);
			editbox_gender.setTag("male");
			break;
		}
		editbox_gender.setOnClickListener(this);

		// The stored height must be a decimal integer string, because Integer.parseInt throws on
		// anything else.
		int currentHeight = Integer.parseInt(SharedPreferencesTools
				.getHeightValue(this));
		int suggestedHeightSit = 0;
		int suggestedHeightStand = 0;

		// 坐姿：身高（厘米）乘以0.34 ，再加上7.62（厘米），这就是坐姿的起始高度
		suggestedHeightSit = (int) (currentHeight * 34 + 762) / 100;
		// 站姿：身高（厘米）乘以0.75
		suggestedHeightStand = (int) (currentHeight * 75) / 100;

		if (currentHeight >= 127) {
			// 站姿：身高（厘米）乘以0.92 ，再减去52.07
			suggestedHeightStand = (int) (currentHeight * 920 - 52070) / 1000;
		}

		// The double-based values below overwrite both results computed above and are the ones
		// displayed. For a height of 170, sit is round((35*170+762)/100) = round(67.12) = 67, and
		// stand is round((170*940-52070)/1000) = round(107.73) = 108.
		double height = currentHeight;
		// 坐姿：身高（厘米）乘以0.35 ，再加上7.62（厘米）
		if (height > 7.62) {
			suggestedHeightSit = (int) Math.round((35 * height + 762) / 100);
		} else {
			// This branch runs only for heights of 7 or less, which the 100 to 200 wheel in the
			// height picker cannot produce.
			suggestedHeightSit = (int) Math.round(height * 45 / 100);
		}

		// From 127 up the formula with an offset applies, and below that the plain ratio; for
		// example 120 gives round(88.8) = 89, while 127 gives round(67.31) = 67.
		if (height >= 127) {
			// 站姿：身高（厘米）乘以0.94 ，再减去52.07
			suggestedHeightStand = (int) Math.round((height * 940 - 52070)
					/ 1000);
		} else {
			// 站姿：身高（厘米）乘以0.74
			suggestedHeightStand = (int) Math.round(height * 74 / 100);
		}

		editbox_height_value = (TextView) findViewById(R.id.editbox_height_value);
		editbox_height_value.setOnClickListener(this);
		editbox_suggested_height_sit = (TextView) findViewById(R.id.editbox_suggested_height_sit);
		editbox_suggested_height_stand = (TextView) findViewById(R.id.editbox_suggested_height_stand);
		editbox_height_value.setText(currentHeight + "");
		editbox_suggested_height_sit.setText(suggestedHeightSit + "");
		editbox_suggested_height_stand.setText(suggestedHeightStand + "");

		editbox_height_unit = (TextView) findViewById(R.id.editbox_height_unit);
		// Same tag scheme as gender: anything but "inch" shows and tags cm. The unit is stored
		// apart from the number, and picking a unit changes only this label and tag.
		switch (SharedPreferencesTools.getHeightUnit(this)) {
		case "inch":
			editbox_height_unit.setText(R.string.unit_inch);
			editbox_height_unit.setTag("inch");
			break;
		case "cm":
		default:
			editbox_height_unit.setText(R.string.unit_cm);
			editbox_height_unit.setTag("cm");
			break;
		}
		editbox_height_unit.setOnClickListener(this);

		editbox_weight = (EditText) findViewById(R.id.editbox_weight);
		String sWeight = SharedPreferencesTools.getWeight(this);
		// An empty stored weight shows 70 as a starting value; it is stored only if the user
		// presses confirm.
		if (sWeight.equalsIgnoreCase("")) {
			editbox_weight.setText("70");
		} else {
			editbox_weight.setText(sWeight);
		}

		mButtonBack = (ImageButton) findViewById(R.id.button_back);
		mButtonSave = (Button) findViewById(R.id.button_confirm);
		mButtonBack.setOnClickListener(this);
		mButtonSave.setOnClickListener(this);

		findViewById(R.id.imageViewLogout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openActivity(WhetherLogoutActivity.class);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Saves the displayed height whenever the activity is destroyed, so a height picked in the
		// dialog is kept even when the user leaves through back, while the other fields are
		// written only on confirm.
		SharedPreferencesTools.setHeightValue(getApplication(), editbox_height_value.getText().toString());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the path is saved; onCreate rebuilds the File from it.
		if (tempFile != null) {
			outState.putString("tempFile", tempFile.getPath());
		}
	}

	/**
	 * Shows the stored nickname, or the set-name hint when it is empty; called on create and again
	 * after RenameNicknameActivity returns RESULT_OK.
	 */
	private void showNickname() {
		editbox_nickname.setText(SharedPreferencesTools
				.getNickname(PersonalInformationActivity.this));
		if (SharedPreferencesTools.getNickname(getApplicationContext())
				.equalsIgnoreCase("")) {
			editbox_nickname.setText(getResources().getString(
					R.string.hint_set_name));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back closes without the writes of the confirm case; only the height is still saved, by
		// onDestroy.
		case R.id.button_back:
			finish();
			break;
		// Persists every field from what is on screen: gender and unit from view tags, nickname,
		// height and weight from view text, and the avatar path from cropImagePath, then closes.
		case R.id.button_confirm:
			SharedPreferencesTools.setCropImagePath(getApplication(),
					cropImagePath);
			SharedPreferencesTools.setNickname(getApplication(),
					editbox_nickname.getText().toString());
			SharedPreferencesTools.setGender(getApplication(),
					editbox_gender.getTag().toString());
			SharedPreferencesTools.setHeightValue(getApplication(),
					editbox_height_value.getText().toString());
			SharedPreferencesTools.setHeightUnit(getApplication(),
					editbox_height_unit.getTag().toString());
			SharedPreferencesTools.setWeight(getApplication(),
					editbox_weight.getText().toString());

			finish();
			break;
		case R.id.icon_personal_information:
			uploadHeadImage();
			break;
		case R.id.editbox_gender:
			View vSelectGender = LayoutInflater.from(PersonalInformationActivity.this).inflate(
					R.layout.wheel_view_single, null);
			final WheelView wvGender = (WheelView) vSelectGender
					.findViewById(R.id.wheel_view);

			wvGender.setAdapter(new ArrayWheelAdapter<>(
					new String[] { getString(R.string.gender_male),
							getString(R.string.gender_female) }));

			// Positions the wheel on the current choice; index 0 is male and 1 is female, matching
			// the adapter's array order and the confirm switch below.
			String sGender = editbox_gender.getTag().toString();
			switch (sGender) {
				case "male":
					wvGender.setCurrentItem(0);
					break;
				case "female":
					wvGender.setCurrentItem(1);
					break;
			}
			wvGender.setCyclic(true);

			new MyDialog.Builder(this)
					.setView(vSelectGender)
					.setPositiveButton(R.string.button_confirm,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
													int which) {
									// Changes only the views; nothing is stored until the main
									// confirm button is pressed.
									switch (wvGender.getCurrentItem()) {
										case 0:
											editbox_gender
													.setText(R.string.gender_male);
											editbox_gender
													.setTag("male");
											break;
										case 1:
											editbox_gender
													.setText(R.string.gender_female);
											editbox_gender
													.setTag("female");
											break;
										default:
											break;
									}
								}
							}).create().show();
			break;
		case R.id.editbox_height_value:
			View vSelectHeight = LayoutInflater.from(
					PersonalInformationActivity.this).inflate(
					R.layout.wheel_view_single, null);
			final WheelView wvHeightValue = (WheelView) vSelectHeight
					.findViewById(R.id.wheel_view);

			// The wheel offers 100 to 200, so the chosen index plus 100 becomes the height.
			wvHeightValue.setAdapter(new NumericWheelAdapter(100, 200));
			wvHeightValue.setLabel("");
			wvHeightValue.setCyclic(false);
			// The wheel index is the height minus 100, so 170 selects index 70. The offset must
			// match the adapter minimum on the line above and the +100 in the confirm handler.
			// This reads the height on screen, not the stored height.
			wvHeightValue.setCurrentItem(
					Integer.parseInt(editbox_height_value
							.getText().toString()) - 100);

			new MyDialog.Builder(this)
					.setView(vSelectHeight)
					.setPositiveButton(R.string.button_confirm,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Same formulas as in onCreate, recomputed so the sitting and
									// standing suggestions follow the picked height; index 60
									// gives height 160, sit round(63.62) = 64 and stand
									// round(98.33) = 98.
									int currentHeight = wvHeightValue
											.getCurrentItem() + 100;
									int suggestedHeightSit = 0;
									int suggestedHeightStand = 0;
									// 坐姿：身高（厘米）乘以0.34 ，再加上7.62（厘米），这就是坐姿的起始高度
									suggestedHeightSit = (int) (currentHeight * 34 + 762) / 100;
									// 站姿：身高（厘米）乘以0.75
									suggestedHeightStand = (int) (currentHeight * 75) / 100;

									if (currentHeight >= 127) {
										// 站姿：身高（厘米）乘以0.92 ，再减去52.07
										suggestedHeightStand = (int) (currentHeight * 920 - 52070) / 1000;
									}

									double height = currentHeight;
									// 坐姿：身高（厘米）乘以0.35 ，再加上7.62（厘米）
									if (height > 7.62) {
										suggestedHeightSit = (int) Math.round((35 * height + 762) / 100);
									} else {
										suggestedHeightSit = (int) Math.round(height * 45 / 100);
									}

									if (height >= 127) {
										// 站姿：身高（厘米）乘以0.94 ，再减去52.07
										suggestedHeightStand = (int) Math.round((height * 940 - 52070) / 1000);
									} else {
										// 站姿：身高（厘米）乘以0.74
										suggestedHeightStand = (int) Math.round(height * 74 / 100);
									}

									editbox_height_value.setText(currentHeight + "");
									editbox_suggested_height_sit.setText(suggestedHeightSit + "");
									editbox_suggested_height_stand.setText(suggestedHeightStand + "");
								}
							}).create().show();
			break;
		case R.id.editbox_height_unit:
			View vSelectHeightUnit = LayoutInflater.from(
					PersonalInformationActivity.this).inflate(
					R.layout.wheel_view_single, null);
			final WheelView wvHeightUnit = (WheelView) vSelectHeightUnit
					.findViewById(R.id.wheel_view);

			wvHeightUnit.setAdapter(new ArrayWheelAdapter<>(
					new String[] { getString(R.string.unit_cm),
							getString(R.string.unit_inch) }));

			// Index 0 is cm and 1 is inch, in the adapter's array order, and the confirm switch
			// maps them back to the same tags.
			String sHeightUnit = editbox_height_unit.getTag().toString();
			switch (sHeightUnit) {
			case "cm":
				wvHeightUnit.setCurrentItem(0);
				break;
			case "inch":
				wvHeightUnit.setCurrentItem(1);
				break;
			}
			wvHeightUnit.setCyclic(true);

			new MyDialog.Builder(this)
					.setView(vSelectHeightUnit)
					.setPositiveButton(R.string.button_confirm,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									switch (wvHeightUnit.getCurrentItem()) {
									case 0:
										editbox_height_unit
												.setText(R.string.unit_cm);
										editbox_height_unit
												.setTag("cm");
										break;
									case 1:										
										editbox_height_unit
												.setText(R.string.unit_inch);
										editbox_height_unit
												.setTag("inch");
										break;
									default:
										break;
									}
								}
							}).create().show();
			break;
		}
	}

	/**
	 * Shows a bottom popup with camera, gallery and cancel choices and dims the activity window to
	 * half alpha while it is open; the dismiss listener restores full alpha on whatever path
	 * closes it.
	 */
	private void uploadHeadImage() {
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.layout_popupwindow, null);
		TextView btnCamera = (TextView) contentView
				.findViewById(R.id.btn_camera);
		TextView btnPhoto = (TextView) contentView.findViewById(R.id.btn_photo);
		TextView btnCancel = (TextView) contentView
				.findViewById(R.id.btn_cancel);
		final PopupWindow popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				android.R.color.transparent));
		popupWindow.setOutsideTouchable(true);
		View rootView = getWindow().getDecorView();
		popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
		final WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.5f;
		getWindow().setAttributes(params);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				params.alpha = 1.0f;
				getWindow().setAttributes(params);
			}
		});

		btnCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The camera path needs storage write access first, since the photo is written to
				// external storage; on API 23 and up the camera permission is checked next. Each
				// click asks for at most one missing permission, and the popup is dismissed either
				// way.
				if (ContextCompat.checkSelfPermission(
						PersonalInformationActivity.this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat
							.requestPermissions(
									PersonalInformationActivity.this,
									new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
									WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						if (ContextCompat.checkSelfPermission(
								PersonalInformationActivity.this,
								Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
							ActivityCompat
									.requestPermissions(
											PersonalInformationActivity.this,
											new String[] { Manifest.permission.CAMERA },
											CAMERA_REQUEST_CODE);
						} else {
							gotoCamera();
						}
					} else {
						gotoCamera();
					}
				}
				popupWindow.dismiss();
			}
		});
		btnPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The gallery needs read access; after that grant the gallery does not open by
				// itself, since onRequestPermissionsResult reacts only to the camera code, so the
				// user taps again.
				if (ContextCompat.checkSelfPermission(
						PersonalInformationActivity.this,
						Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat
							.requestPermissions(
									PersonalInformationActivity.this,
									new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
									READ_EXTERNAL_STORAGE_REQUEST_CODE);
				} else {
					gotoPhoto();
				}
				popupWindow.dismiss();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
	}

	/**
	 * Creates a timestamped jpg path under image/ on external storage and asks the camera app to
	 * write the photo there through EXTRA_OUTPUT; the REQUEST_CAPTURE result then finds the image
	 * in tempFile rather than in the returned intent.
	 */
	private void gotoCamera() {
		Log.d("Tobias", "*****************打开相机********************");
		tempFile = new File(FileUtil.checkDirPath(Environment
				.getExternalStorageDirectory().getPath() + "/image/"),
				System.currentTimeMillis() + ".jpg");
		// 启动相机程序
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// From API 24 a file Uri handed to another app throws FileUriExposedException, so a
		// FileProvider content Uri is used and the camera is granted write access to it; the
		// authority must match a provider declared in the manifest.
		if (Build.VERSION.SDK_INT >= 24) {
			intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			Uri uri = FileProvider.getUriForFile(
					PersonalInformationActivity.this,
					"com.syvatra.app.android.aidesksbooking.fileProvider",
					tempFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		} else {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		}
		startActivityForResult(intent, REQUEST_CAPTURE);
	}

	/**
	 * Opens a chooser for picking an image from the media store; the picked content Uri arrives in
	 * the REQUEST_PICK result.
	 */
	private void gotoPhoto() {
		Log.d("Tobias", "*****************打开图库********************");
		// 跳转到调用系统图库
		Intent intent = new Intent(
				Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(Intent.createChooser(intent, "请选择图片"),
				REQUEST_PICK);
	}

	/**
	 * Chains the avatar flow: capture or pick leads to gotoClipActivity, whose REQUEST_CROP_PHOTO
	 * result supplies the cropped image; any result other than RESULT_OK, such as a cancel, stops
	 * the chain and leaves the avatar as it was.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {

		case REQUEST_CODE_RENAME:
			if (resultCode == RESULT_OK) {
				showNickname();
			}
			break;
		case REQUEST_CAPTURE: // 调用相机后返回
			if (resultCode == RESULT_OK) {
				// The camera leaves its output in tempFile, so the Uri is built from that file and
				// data is not read.
				gotoClipActivity(Uri.fromFile(tempFile));
			}
			break;
		case REQUEST_PICK: // 调用相册后返回
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				gotoClipActivity(uri);
			}

			break;
		case REQUEST_CROP_PHOTO: // 调用图片剪辑程序后返回
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				// A crop result without a Uri ends handling here, with avatar and path unchanged.
				if (uri == null) {
					return;
				}

				// The content Uri is turned into a file path so it can be stored and decoded again
				// in onCreate.
				cropImagePath = FileUtil.getRealFilePathFromUri(
						getApplicationContext(), uri);
				Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);

				icon_personal_information.setImageBitmap(bitMap);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Only the camera request is acted on here: a grant launches the camera directly, and
		// anything else, including an empty result array, shows a toast.
		if (requestCode == CAMERA_REQUEST_CODE) {
			// 请求被中断时结果数组为空
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				gotoCamera();
			} else {
				Toast.makeText(this, R.string.toast_enable_camera_to_take_photo,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 打开截图界面
	 * 
	 * @param uri
	 *            剪切图片的内容路径
	 */
	public void gotoClipActivity(Uri uri) {
		// A null Uri, as from a pick result without data, is ignored and no crop screen opens.
		if (uri == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(PersonalInformationActivity.this,
				ClipImageActivity.class);
		// The source image goes in as intent data, and the cropped result comes back under
		// REQUEST_CROP_PHOTO.
		intent.putExtra("type", type);
		intent.setData(uri);
		startActivityForResult(intent, REQUEST_CROP_PHOTO);
	}
}

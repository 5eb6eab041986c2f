/*
 * Lets the user register a new desk in the area whose id arrives in the intent under AREAID.
 * onCreate starts a background POST that fetches the area's free desk numbers, stores them in
 * mList and posts the first one to handler, which fills the station number and a default serial
 * name. Tapping the station row opens AddActivity with mList, and onRestart copies back whichever
 * entry is checked. The scan button gets camera permission and starts the QR scanner, whose result
 * lands in the scan-code field. The add button, or confirming on back, posts the three fields to
 * the server and finishes on success.
 */
package com.syvatra.app.android.aidesk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.hjq.toast.ToastUtils;
import com.syvatra.app.android.aidesk.tools.AddEntity;
import com.syvatra.app.android.aidesk.tools.MyDialog1;
import com.syvatra.app.android.aidesk.views.AddAdapter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddStationActivity extends BaseActivity
{
  public final static String AREAID="areaid";
  private ImageButton iv_pop;
  private TextView tv_stationNo;
  private EditText et_serialNumber;
  private EditText et_scanCode;
  private ImageButton button_scan_code;
  private ListView listView;
  private List<AddEntity> mList;
  private AddAdapter addAdapter;
  /**
   * Public and static, so one popup reference is shared by all instances and replaced each time
   * showPopupWindow runs.
   */
  public static PopupWindow popupWindow;
  private Button bt_add;
  private LinearLayout ll_station;
  private MyDialog1 myDialog1;
  private String areaId;
  private String stationNo;
  /**
   * Only sized to the free-desk count in getdate and used as that loop's bound.
   */
  private String[] list;

  /**
   * Created during construction on the main thread, so it runs on the UI looper. Worker threads
   * send what 1 with a desk number in obj: obj "7" shows 7 and the serial name "Desk-7".
   */
  public Handler handler=new Handler()
  {
    public void handleMessage(Message msg)
    {
      if(msg.what==1)
      {
        tv_stationNo.setText(msg.obj+"");
        et_serialNumber.setText("Desk-"+msg.obj);
      }
    }
  };

  /**
   * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
   */
  static final private int CAMERA_OK=11;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_station);
    initialView();
    getdate();

  }

  /**
   * Request code for the scanner activity, matched in onActivityResult.
   */
  private static final int REQUEST_CODE_CAPTURE=101;

  private void gotoQRscanActivity(){
    Intent intent=new Intent(this,QrCodeActivity.class);
    startActivityForResult(intent,REQUEST_CODE_CAPTURE);
  }

  private void initialView()
  {
    findViewById(R.id.imageButtonGoBack).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // If any field is empty there is nothing to submit, so it finishes at once; otherwise the
        // dialog offers to add the desk first.
        if(tv_stationNo.getText().toString().equals("")||et_scanCode.getText().toString().equals("")||et_serialNumber.getText().toString().equals(""))
        {
          finish();
        }
        else
        {
          myDialog1=new MyDialog1(AddStationActivity.this,R.style.MyDialog);
          myDialog1.setMessage(getString(R.string.dialog_add_back));
          myDialog1.setYesOnclickListener(getString(R.string.button_add),new MyDialog1.onYesOnclickListener()
          {
            @Override
            public void onYesOnclick()
            {
              // addDate runs on a worker thread and finishes the screen only on a successful
              // reply, so a failed add keeps the user here.
              addDate();
              myDialog1.dismiss();
            }
          });
          myDialog1.setNoOnclickListener(getString(R.string.button_signout),new MyDialog1.onNoOnclickListener()
          {
            @Override
            public void onNoClick()
            {
              myDialog1.dismiss();
              finish();
            }
          });
          myDialog1.show();
        }

      }
    });
    tv_stationNo=(TextView)findViewById(R.id.tv_stationNo);
    et_serialNumber=(EditText)findViewById(R.id.et_serialNumber);
    bt_add=(Button)findViewById(R.id.bt_add);
    bt_add.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // All three fields must be filled before a submit, and addDate also parses the station
        // number as an integer, so it must be numeric.
        if(tv_stationNo.getText().toString().equals("")
          ||et_serialNumber.getText().toString().equals("")
          ||et_scanCode.getText().toString().equals(""))
        {
          ToastUtils.show("工位信息为空，请填写完整后再添加！");
        }
        else
        {
          addDate();
        }
      }
    });
    ll_station=(LinearLayout)findViewById(R.id.ll_station);
    ll_station.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // mList stays null until getdate has received a non-empty free list, so the picker only
        // opens after that.
        if(mList!=null)
        {
          Intent intent=new Intent(AddStationActivity.this,AddActivity.class);
          // mList is always built as an ArrayList, which is Serializable, so the cast holds;
          // AddActivity reads it back under the same key.
          intent.putExtra("mList",(Serializable)mList);
          startActivity(intent);
        }
      }
    });
    // Despite the view id, this field holds the scanned code, which addDate sends as mac.
    et_scanCode=(EditText) findViewById(R.id.et_inputDeskName);
    //接收扫码结果

    button_scan_code=(ImageButton) findViewById(R.id.bt_scan_code);
    button_scan_code.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {

        // From API 23 camera access is a runtime permission; on older versions it is granted at
        // install, so the scanner starts directly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
          if(ContextCompat.checkSelfPermission(AddStationActivity.this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(AddStationActivity.this,new String[]{Manifest.permission.CAMERA},CAMERA_OK);
          }else {
              gotoQRscanActivity();
          }
        }else{
         gotoQRscanActivity();
        }
      }
       });



  }

  @Override
  public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
    if(requestCode==CAMERA_OK)
    {
      // An empty result array means the request was interrupted, so it is treated like a denial.
      if((grantResults.length>0) &&(grantResults[0]== PackageManager.PERMISSION_GRANTED)){
        gotoQRscanActivity();
      }else{
        Toast.makeText(AddStationActivity.this,R.string.please_enable_camera,Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Inflates a list over mList, shows it below the given view and dims this window while it is
   * open; dismissal restores full opacity.
   */
  protected void showPopupWindow(TextView textView)
  {
    //设置contentView

    LinearLayout ll_list=(LinearLayout)LayoutInflater.from(this)
      .inflate(R.layout.popup_list,null);
    listView=(ListView) ll_list.findViewById(R.id.lv_list);
    addAdapter=new AddAdapter(this,mList);
    listView.setAdapter(addAdapter);
    popupWindow=new PopupWindow(ll_list,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    //背景必须设置,点击屏幕之外才可以退出窗口
    popupWindow.setBackgroundDrawable(new BitmapDrawable(null,""));
    // Drop-down anchored under textView with a 5 pixel vertical offset.
    popupWindow.showAsDropDown(textView,0,5);

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
      @Override
      public void onDismiss()
      {
        backgroundAlpha(1f);
      }
    });
    // Dimming is applied after showing, and the dismiss listener above resets alpha to 1.
    backgroundAlpha(0.5f);
  }

  @Override
  public void onBackPressed()
  {
    // The system back key only delegates, so it leaves without the confirm dialog used by the
    // on-screen back button.
    super.onBackPressed();
  }

  /**
   * Sets the window's alpha between 0 and 1, e.g. 0.5 while a popup is open, and keeps
   * FLAG_DIM_BEHIND set.
   */
  public void backgroundAlpha(float bgAlpha){
    WindowManager.LayoutParams lp=getWindow().getAttributes();
    lp.alpha=bgAlpha;
    getWindow().setAttributes(lp);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  }

  @Override
  protected void onRestart()
  {
    super.onRestart();
    // Runs when returning from AddActivity and scans the adapter's static date list for checked
    // entries.
    if(AddAdapter.date!=null)
    {
      for(int i=0;i<AddAdapter.date.size();i++)
      {
        if(AddAdapter.date.get(i).isCheck())
        {
          // Each checked entry posts a message and the messages are handled in order, so if
          // several were checked the last one ends up displayed.
          Message msg=new Message();
          msg.what=1;
          msg.obj=(AddAdapter.date.get(i).getDeskNo());
          handler.sendMessage(msg);
        }
      }


    }
  }

  //添加工位
  private void addDate()
  {
    Intent intent=getIntent();
    // areaId is re-read from the intent before the worker thread starts, so the request always
    // carries it.
    areaId=intent.getStringExtra(AREAID);
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        HttpURLConnection urlConnection=null;
        try
        {
          JSONObject jsonObject=new JSONObject();
          jsonObject.put("menuId","addRegionSubmit");
          jsonObject.put("deskname",et_serialNumber.getText().toString());
          jsonObject.put("mac",et_scanCode.getText().toString());
          jsonObject.put("areaid",areaId);
          // Station numbers below 10 get a leading zero, e.g. "7" becomes "07" while "12" stays. A
          // non-numeric value throws and is reported as a network error by the outer catch.
          if(Integer.valueOf(tv_stationNo.getText().toString())<10)
          {
            stationNo="0"+tv_stationNo.getText().toString();
          }
          else
          {
            stationNo=tv_stationNo.getText().toString();
          }
          jsonObject.put("id",stationNo);
          URL url=new URL("http://desk-server.example:8080/aibooking/iot/interface_json.do");
          urlConnection=(HttpURLConnection) url.openConnection();
          urlConnection.setRequestMethod("POST");
          // Connect and read each time out after 8 seconds, and a timeout also ends in the outer
          // catch.
          urlConnection.setConnectTimeout(8000);
          urlConnection.setReadTimeout(8000);
          urlConnection.setDoInput(true);
          urlConnection.setDoOutput(true);
          urlConnection.setRequestProperty("Content-Type","application/json");
          DataOutputStream printWriter=new DataOutputStream(urlConnection.getOutputStream());
          // The JSON body is encoded as UTF-8, so non-ASCII desk names keep their characters.
          printWriter.write((String.valueOf(jsonObject)).getBytes("UTF-8"));
          printWriter.flush();
          printWriter.close();
          // Only HTTP 200 bodies are parsed; any other status shows the server error toast.
          if(urlConnection.getResponseCode()==200)
          {
            InputStream in=urlConnection.getInputStream();
            BufferedReader reader=new BufferedReader(new InputStreamReader(in));
            StringBuilder builder=new StringBuilder();
            String line;
            // Lines are joined without separators, which does not change a JSON reply.
            while((line=reader.readLine())!=null)
            {
              builder.append(line);
            }
            String content=builder.toString();
            Log.e("TAG","Wiki content="+content);
            try
            {
              JSONObject jsonsysdata=new JSONObject(content);
              String success=jsonsysdata.getString("success");
              String message=jsonsysdata.getString("message");
              // The server's success field is compared as the string "true"; otherwise its message
              // is shown.
              if(success.equals("true"))
              {
                ToastUtils.show(R.string.button_aibooking);
                finish();
              }
              else
              {
                ToastUtils.show("Aibooking:" + message);
              }

            }
            catch(Exception e)
            {
              // A reply missing success or message is only logged, with no toast.
              e.printStackTrace();
            }
          }
          else
          {
            ToastUtils.show("Aibooking:" + getString(R.string.text_server_error));
          }
        }
        catch(Exception e)
        {
          ToastUtils.show("Aibooking:网络异常！");
          e.printStackTrace();
        }
        finally
        {
          // The connection is released on every path, including parse and network failures.
          if(urlConnection!=null)
          {
            urlConnection.disconnect();
          }
        }

      }
    }).start();

  }

  private void getdate()
  {
    Intent intent=getIntent();
    // Same area id as the add request, read before the thread starts.
    areaId=intent.getStringExtra(AREAID);
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        HttpURLConnection urlConnection=null;
        try
        {
          JSONObject jsonObject=new JSONObject();
          jsonObject.put("menuId","queryFreeByAreaid");
          jsonObject.put("areaid",areaId);
          URL url=new URL("http://desk-server.example:8080/aibooking/iot/interface_json.do");
          urlConnection=(HttpURLConnection)url.openConnection();
          urlConnection.setRequestMethod("POST");
          urlConnection.setConnectTimeout(8000);
          urlConnection.setReadTimeout(8000);
          urlConnection.setDoInput(true);
          urlConnection.setDoOutput(true);
          urlConnection.setRequestProperty("Content-Type","application/json");
          DataOutputStream printWriter=new DataOutputStream(urlConnection.getOutputStream());
          printWriter.writeBytes(String.valueOf(jsonObject));
          printWriter.flush();
          printWriter.close();
          if(urlConnection.getResponseCode()==200)
          {
            InputStream in=urlConnection.getInputStream();
            BufferedReader reader=new BufferedReader(new InputStreamReader(in));
            StringBuilder builder=new StringBuilder();
            String line;
            while((line=reader.readLine())!=null)
            {
              builder.append(line);
            }
            String content=builder.toString();
            Log.e("TAG","Wiki content="+content);
            try
            {
              JSONObject jsonObject1=new JSONObject(content);
              // type "1" marks a successful query. sysdata is itself a JSON string, so it is
              // parsed again to reach freelist.
              String type=jsonObject1.getString("type");
              String sysdata=jsonObject1.getString("sysdata");
              JSONObject jsonsysdata=new JSONObject(sysdata);
              String freedesk=jsonsysdata.getString("freelist");
              if(type.equalsIgnoreCase("1"))
              {
                // Empty array text means the area has no free desk; mList then stays null and the
                // station picker stays inactive.
                if(freedesk.equalsIgnoreCase("[]"))
                {
                  ToastUtils.show("没有空余工位！");

                }
                else
                {
                  JSONArray jsonArray=new JSONArray(freedesk);
                  mList=new ArrayList<>();
                  list=new String[jsonArray.length()];
                  for(int i=0;i<list.length;i++)
                  {
                    // Each freelist element must be a JSON string; any other type fails the cast
                    // and is reported through the inner catch.
                    String freeDesks=(String)jsonArray.get(i);
                    AddEntity addEntity=new AddEntity();
                    addEntity.setDeskNo(freeDesks);
                    addEntity.setAreaId(areaId);
                    mList.add(addEntity);
                  }
                  Message msg=new Message();
                  msg.what=1;
                  // The first free desk becomes the default selection shown on screen.
                  msg.obj=(mList.get(0).getDeskNo());
                  handler.sendMessage(msg);
                }

              }
              else
              {
                ToastUtils.show("Aibooking:" + getString(R.string.text_server_error));
              }
            }
            catch(Exception e)
            {
              ToastUtils.show("Aibooking:网络异常！");
              e.printStackTrace();

            }
          }
          else
          {
            ToastUtils.show("Aibooking:" + getString(R.string.text_server_error));
          }

        }
        catch(Exception e)
        {
          // Failures before a reply is parsed, such as connection errors, are only logged here.
          e.printStackTrace();
        } finally
        {
          if(urlConnection!=null)
          {
            urlConnection.disconnect();
          }
        }
      }
    }).start();
  }



  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only the scanner's request code with returned data fills the field; the extra key is the one
    // the scanner library uses for its result.
    if(requestCode == REQUEST_CODE_CAPTURE && data!=null){
      String result=data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
      et_scanCode.setText(result);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}

/*
 * Admin menu with three actions. One button opens ChooseOfficeActivity to manage stations, and
 * another opens DemoActivity for binding. A third launches a separate app by package name, or
 * opens a download link when that app is not installed.
 */
package com.syvatra.app.android.aidesk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class AdminActivity extends BaseActivity
{
   /**
    * Package of the companion app, used by both the installed check and the launch intent.
    */
   private String appPackageName="com.syvatra.app.android.connectedmesh";
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_admin);
    initialView();
  }

  private void initialView()
  {
    findViewById(R.id.imageButtonGoBack).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        AdminActivity.this.finish();

      }
    });

    findViewById(R.id.bt_manageStation).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        openActivity(ChooseOfficeActivity.class);


      }
    });

    findViewById(R.id.bt_bind).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(),DemoActivity.class);
        startActivity(intent);
      }
    });

    findViewById(R.id.bt_mesh).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (isInstalledApp(getApplicationContext()))
        {
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and the click then does nothing.
            Intent intent = getPackageManager().getLaunchIntentForPackage(appPackageName);
            if (null != intent)
            {
                // The launched app receives extra type "110", and NEW_TASK starts it in its own
                // task.
                intent.putExtra("type","110");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        else
        {
            goToMarket(getApplicationContext());

        }
      }
    });

  }

  public boolean isInstalledApp(Context tContext){
    PackageManager tPm = tContext.getPackageManager();
    try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which is turned
        // into false.
        tPm.getPackageInfo(appPackageName,PackageManager.GET_ACTIVITIES);
        return true;
    } catch (PackageManager.NameNotFoundException e)
    {
        return false;
    }
  }

  public void goToMarket(Context context)
  {
    // ACTION_VIEW hands this download address to whatever app handles it. NEW_TASK is needed
    // because the caller passes the application context rather than an activity.
    Uri uri = Uri.parse("https://app-download.example:8200/upload/app-release.apk");

    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

}

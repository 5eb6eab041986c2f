/*
 * Shows the list of AddEntity items received in the launching intent and lets the user mark one of
 * them as checked. The back button just finishes, leaving the choice in the entities' check flags.
 */
package com.syvatra.app.android.aidesk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syvatra.app.android.aidesk.tools.AddEntity;
import com.syvatra.app.android.aidesk.views.AddAdapter;

import java.util.List;

public class AddActivity extends BaseActivity
{public static final String mList="mList";
    private ListView listView;
    private List<AddEntity> mListDate;
    private AddAdapter addAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_station_list);
    initialView();
  }

    private void initialView()
    {
        findViewById(R.id.imageButtonGoBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AddActivity.this.finish();
            }
        });
        Intent intent=getIntent();
        // The cast is unchecked, so the sender must put a serializable List of AddEntity under
        // this key, as AddStationActivity does.
        mListDate=(List<AddEntity>)intent.getSerializableExtra("mList");
        listView=(ListView)findViewById(R.id.lv_stationNo);
        addAdapter=new AddAdapter(this,mListDate);
        listView.setAdapter(addAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Clearing every flag before setting the tapped one keeps at most one entry
                // checked. For example, tapping row 2 after row 0 leaves only row 2 checked.
                for(AddEntity addEntity:mListDate)
                {
                       addEntity.setCheck(false);
                }
                // 将当前项选中的状态设置为true
                mListDate.get(position).setCheck(true);
                // 刷新适配器，界面发生改变
                addAdapter.notifyDataSetChanged();
            }
        });
    }

}

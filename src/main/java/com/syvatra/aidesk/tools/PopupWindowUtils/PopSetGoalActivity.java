/*
 * Shows a goal-entry screen. Confirm saves the typed number as the target through
 * SharedPreferencesTools and then closes. Cancel only closes.
 */
package com.syvatra.aidesk.tools.PopupWindowUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syvatra.aidesk.R;
import com.syvatra.aidesk.tools.EditText.RegionNumberEditText;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;

public class PopSetGoalActivity extends Base_Activity {

    private TextView setGoal_Confirm;
    private TextView setGoal_Cancel;
    private RegionNumberEditText setGoal_EditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_setgoal);

        setGoal_Confirm = findViewById(R.id.setGoal_Confirm);
        setGoal_Cancel = findViewById(R.id.setGoal_Cancel);
        setGoal_EditText = findViewById(R.id.setGoal_EditText);

        setGoal_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringSteps = setGoal_EditText.getText().toString().trim();
                // Input that is blank after trimming, for example only spaces, leaves the screen
                // open and saves nothing.
                if (!stringSteps.equals("")) {
                    // The trimmed text is parsed as an int, so "8000" stores 8000. Text that
                    // parseInt cannot read throws NumberFormatException.
                    SharedPreferencesTools.setTarget(getApplicationContext(), Integer.parseInt(stringSteps));
                    finish();
                }
            }
        });
        setGoal_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}

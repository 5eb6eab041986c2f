/*
 * Lets the user edit body weight, body height and three desk heights (stand, sit, rest), and
 * stores them through SharedPreferencesTools. initialView loads each stored value twice: once into
 * an app* field that acts as the saved baseline, and once into a choosed* field that follows the
 * user's edits. Weight and body height are picked on LoopView wheels in bottom popups, while desk
 * heights are typed. Each edit calls whetherSaveButtonClickable, which compares choosed* with app*
 * and with the stored have-set flags to grey or enable Save. The body height position also selects
 * suggested desk heights from parallel lists. Save rejects a sit height above stand, then writes
 * weight in kilograms and desk heights in millimetres and copies choosed* into app*.
 */
package com.syvatra.app.Setting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.MyToast;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;

/**
 * Acts as click listener for two views, the use-suggested-height button and the Save text view,
 * which onClick tells apart by id.
 */
public class Setting_SettingDeskActivity extends Base_Activity implements View.OnClickListener {

    /**
     * Sets the bar title and wires the back arrow to onTitleBarReturnButtonClick, which a subclass
     * can override.
     */
    protected  void initialTitleBar(String titleName){
        TextView textViewTitleBar = (TextView)findViewById(R.id.textViewTitleBar);
        textViewTitleBar.setText(titleName);
        ImageView imageViewBack = findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(v -> onTitleBarReturnButtonClick());
    }

    /**
     * Closes the screen; nothing here writes preferences, so unsaved edits are dropped.
     */
    protected void onTitleBarReturnButtonClick(){
        finish();
    }

    /**
     * Small popup holding the kg and lb buttons, shown under buttonChangeUnitWeight.
     */
    private LayoutInflater inflaterPopupWindowChangeUnit;
    private PopupWindow popupWindowChangeUnit;
    private View viewPopupWindowChangeUnit;

    private Button buttonChangeUnitWeight,buttonKg,buttonLb;
    private TextView buttonHeightConfirm,buttonHeightCancel;

    /**
     * Weight and body height each get their own bottom popup inflated from the same wheel layout,
     * so each has its own LoopView and its own confirm and cancel buttons.
     */
    private LayoutInflater inflaterPopupWindowWeight, inflaterPopupWindowHeight;
    private PopupWindow popupWindowWeight, popupWindowHeight;
    private View viewPopupWindowWeight, viewPopupWindowHeight;
    private LoopView loopViewWeight, loopViewHeight;
    private TextView buttonWeightConfirm,buttonWeightCancel;

    private Button buttonUseSuggestHeight;

    private TextView textViewUnitWeight,textViewUnitHeight,textViewUnitStand,textViewUnitSit,textViewUnitRest;
    private TextView textViewSuggestHeightStand,textViewSuggestHeightSit,textViewSuggestHeightRest;
    private TextView textViewSuggestUnitStand,textViewSuggestUnitSit,textViewSuggestUnitRest;
    private EditText editTextWeight,editTextHeight,editTextStand,editTextSit,editTextRest;

    private ImageView imageViewSuggestHeight;

    /**
     * appWeightUnit holds the stored baseline unit and choosedWeightUnit the pending one; only the
     * unit decides how the weight text is displayed.
     */
    private String appWeightUnit,choosedWeightUnit;
    /**
     * Both weight strings are whole kilograms whichever unit is shown; the lb value exists only as
     * display text.
     */
    private String choosedWeight,appWeight;
    /**
     * Local flag that decides whether the weight field may show a number after a unit switch; it
     * turns true once the user confirms a weight. whetherSaveButtonClickable and Save read the
     * stored flag from preferences instead.
     */
    private boolean HaveSetWeight;

    /**
     * Read once in initialView; this screen offers no way to change the height unit, so every
     * height list and conversion branches on this value.
     */
    private String heightUnit;
    // desk heights (stand/sit/rest) are kept in millimetres
    private int appHeight,appHeightStand,appHeightSit,appHeightRest;
    /**
     * choosedHeight and appHeight are positions 0 to 16 into the body height lists, not lengths;
     * the stand, sit and rest fields follow the desk text fields in millimetres.
     */
    private int choosedHeight,choosedHeightStand,choosedHeightSit,choosedHeightRest;

    /**
     * Every one of these eight lists holds 17 entries, so one body height position reads a
     * matching row from each.
     */
    private ArrayList<String> listHeight,listHeightInch,listCmSuggestSit,listCmSuggestRest,listCmSuggestStand,listInchSuggestSit,listInchSuggestRest,listInchSuggestStand;

    /**
     * Window alpha applied while a wheel popup is open; 1 is restored on dismissal.
     */
    private float opacity = 0.8f;

    private TextView buttonSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialView, since its findViewById calls look inside this
        // content view.
        setContentView(R.layout.activity_setting_setting_desk);

        initialView();
    }

    private static int dipToPx(Context context, float dip){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 90 dp at density 2.75
        // gives 247.5 + 0.5 = 248.
        return (int) (dip * density + 0.5f);
    }


    private void initialView() {
        initialTitleBar(getString(R.string.setting_Desk_setup));

        buttonSave = findViewById(R.id.textViewSave);
        buttonSave.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so disabling has to come after it; Save stays
        // off until an edit enables it.
        buttonSave.setClickable(false);

        textViewUnitWeight = findViewById(R.id.textViewUnitWeight);
        appWeightUnit = SharedPreferencesTools.getWeightUnit(getApplicationContext());
        choosedWeightUnit = appWeightUnit;
        // Any stored unit other than "kg", ignoring case, is shown as lb.
        if(appWeightUnit.equalsIgnoreCase("kg"))
            textViewUnitWeight.setText("kg");
        else textViewUnitWeight.setText("lb");
        buttonChangeUnitWeight = findViewById(R.id.buttonChangeUnitWeight);
        // The negative offsets move the unit popup 90 dp left and 43 dp up from where a drop-down
        // would normally open. The popup is created further down; this lambda reads it only when
        // clicked, after initialView has finished.
        buttonChangeUnitWeight.setOnClickListener(v -> popupWindowChangeUnit.showAsDropDown(buttonChangeUnitWeight,0-dipToPx(getApplicationContext(),90f),0-dipToPx(getApplicationContext(),43f)));
        inflaterPopupWindowChangeUnit = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewPopupWindowChangeUnit = inflaterPopupWindowChangeUnit.inflate(R.layout.popup_change_unit_weight,null,false);
        // The true argument makes the popup focusable.
        popupWindowChangeUnit = new PopupWindow(viewPopupWindowChangeUnit,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        buttonKg = viewPopupWindowChangeUnit.findViewById(R.id.buttonKg);
        // choosedWeight is already kilograms, so it is shown unchanged. If no weight was ever set,
        // the field is cleared again so a unit switch never reveals the stored value. The Save
        // state is then re-evaluated because the unit counts as an edit.
        buttonKg.setOnClickListener(v -> {
            editTextWeight.setText(choosedWeight);
            if(!HaveSetWeight)
                editTextWeight.setText("");
            textViewUnitWeight.setText("kg");
            choosedWeightUnit = "kg";
            popupWindowChangeUnit.dismiss();
            whetherSaveButtonClickable();
        });
        buttonLb = viewPopupWindowChangeUnit.findViewById(R.id.buttonLb);
        buttonLb.setOnClickListener(v -> {
            // weight is stored in kg, shown in lb as kg * 2.2
            editTextWeight.setText("" + Integer.parseInt(choosedWeight) * 22 / 10);
            if(!HaveSetWeight)
                editTextWeight.setText("");
            textViewUnitWeight.setText("lb");
            choosedWeightUnit = "lb";
            popupWindowChangeUnit.dismiss();
            whetherSaveButtonClickable();
        });

        // Loaded after the unit popups are wired; those handlers read choosedWeight only when
        // clicked.
        appWeight = SharedPreferencesTools.getWeight(getApplicationContext());
        choosedWeight = appWeight;
        editTextWeight = findViewById(R.id.editTextWeight);
        // The lb branch uses the same truncating kg * 22 / 10 as the lb button.
        if(choosedWeightUnit.equalsIgnoreCase("kg"))
            editTextWeight.setText(choosedWeight);
        else editTextWeight.setText("" + Integer.parseInt(choosedWeight) * 22 / 10);

        inflaterPopupWindowWeight = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewPopupWindowWeight = inflaterPopupWindowWeight.inflate(R.layout.popup_bottom_wheel,null,false);
        popupWindowWeight = new PopupWindow(viewPopupWindowWeight,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindowWeight.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                // Runs on every dismissal, including confirm and cancel, and moves the wheel back
                // to the committed weight so a cancelled scroll is not shown next time. The
                // position is kilograms minus 40, e.g. 70 kg gives 30.
                loopViewWeight.setCurrentPosition(Integer.parseInt(choosedWeight) - 40);
            }
        });

        // Items are rebuilt on each open so the labels follow the current unit. The list always
        // holds 61 entries for 40 to 100 kg, so a position maps to the same kilogram value in
        // either unit, e.g. position 0 reads "40" or "88".
        editTextWeight.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 40; i <= 100; i++) {
                if(choosedWeightUnit.equalsIgnoreCase("kg"))
                    list.add("" + i);
                else list.add("" + i * 22 / 10);
            }
            loopViewWeight.setItems(list);
            // The wheel opens on the committed weight; this position assumes choosedWeight is
            // integer text between 40 and 100.
            loopViewWeight.setInitPosition(Integer.parseInt(choosedWeight) - 40);
            loopViewWeight.setItemsVisibleCount(7);
            loopViewWeight.setCenterTextColor(getResources().getColor(R.color.grey12));
            loopViewWeight.setOuterTextColor(getResources().getColor(R.color.grey7));
            loopViewWeight.setDividerColor(getResources().getColor(R.color.transparent));
            loopViewWeight.setTextSize(24);

            // Dims the activity window behind the popup; the popup's onDismiss restores full
            // opacity.
            setBackgroundAlpha(opacity);

            popupWindowWeight.showAtLocation(editTextWeight, Gravity.BOTTOM,0,0);
        });
        buttonWeightCancel = viewPopupWindowWeight.findViewById(R.id.buttonCancel);
        buttonWeightCancel.setOnClickListener(v -> popupWindowWeight.dismiss());
        buttonWeightConfirm = viewPopupWindowWeight.findViewById(R.id.buttonConfirm);
        buttonWeightConfirm.setOnClickListener(v -> {
            int selectItem = loopViewWeight.getSelectedItem();
            // Converts the position back to kilograms: position 30 becomes 70 kg, shown as "70",
            // or as "154" in lb.
            choosedWeight = "" + (selectItem + 40);
            if(choosedWeightUnit.equalsIgnoreCase("kg"))
                editTextWeight.setText(choosedWeight);
            else editTextWeight.setText("" + (selectItem + 40) * 22 / 10);
            // Confirming counts as setting a weight, so later kg and lb switches keep the number
            // instead of clearing the field.
            HaveSetWeight = true;
            popupWindowWeight.dismiss();
            whetherSaveButtonClickable();
        });
        // Assigned after the listeners above that use it; those listeners run only on user clicks,
        // by which time it is set.
        loopViewWeight = viewPopupWindowWeight.findViewById(R.id.loopView);

        textViewUnitHeight = findViewById(R.id.textViewUnitHeight);
        // Any unit other than "cm" is treated as inches here and in every later branch.
        heightUnit = SharedPreferencesTools.getHeightUnit(getApplicationContext());
        if(heightUnit.equalsIgnoreCase("cm"))
            textViewUnitHeight.setText("cm");
        else textViewUnitHeight.setText("in");

        // Stored as a position into listHeight and listHeightInch, not as a length.
        appHeight = SharedPreferencesTools.getHeightItem(getApplicationContext());
        choosedHeight = appHeight;
        editTextHeight = findViewById(R.id.editTextHeight);
        // 17 body heights in centimetres; position i here corresponds to position i of
        // listHeightInch.
        listHeight = new ArrayList<>();
        listHeight.add("152");
        listHeight.add("155");
        listHeight.add("157");
        listHeight.add("160");
        listHeight.add("163");
        listHeight.add("165");
        listHeight.add("168");
        listHeight.add("170");
        listHeight.add("173");
        listHeight.add("175");
        listHeight.add("178");
        listHeight.add("180");
        listHeight.add("183");
        listHeight.add("185");
        listHeight.add("188");
        listHeight.add("191");
        listHeight.add("193");

        // Inch body heights 60 to 76, one per position, in step with listHeight.
        listHeightInch = new ArrayList<>();
        listHeightInch.add("60");
        listHeightInch.add("61");
        listHeightInch.add("62");
        listHeightInch.add("63");
        listHeightInch.add("64");
        listHeightInch.add("65");
        listHeightInch.add("66");
        listHeightInch.add("67");
        listHeightInch.add("68");
        listHeightInch.add("69");
        listHeightInch.add("70");
        listHeightInch.add("71");
        listHeightInch.add("72");
        listHeightInch.add("73");
        listHeightInch.add("74");
        listHeightInch.add("75");
        listHeightInch.add("76");

        inflaterPopupWindowHeight = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewPopupWindowHeight = inflaterPopupWindowHeight.inflate(R.layout.popup_bottom_wheel,null,false);
        popupWindowHeight = new PopupWindow(viewPopupWindowHeight,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        loopViewHeight = viewPopupWindowHeight.findViewById(R.id.loopView);
        // Unlike the weight wheel, this wheel is filled once, since the height unit is fixed for
        // the screen. The stored position must lie between 0 and 16.
        if(heightUnit.equalsIgnoreCase("cm")){
            editTextHeight.setText(listHeight.get(choosedHeight));
            loopViewHeight.setItems(listHeight);
        }
        else {
            editTextHeight.setText(listHeightInch.get(choosedHeight));
            loopViewHeight.setItems(listHeightInch);
        }
        loopViewHeight.setInitPosition(choosedHeight);
        loopViewHeight.setItemsVisibleCount(7);
        loopViewHeight.setCenterTextColor(getResources().getColor(R.color.grey12));
        loopViewHeight.setOuterTextColor(getResources().getColor(R.color.grey7));
        loopViewHeight.setDividerColor(getResources().getColor(R.color.transparent));
        loopViewHeight.setTextSize(24);
        popupWindowHeight.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                // Same reset-on-dismiss as the weight wheel, using the position directly.
                loopViewHeight.setCurrentPosition(choosedHeight);
            }
        });
        editTextHeight.setOnClickListener(v -> {
            setBackgroundAlpha(opacity);
            popupWindowHeight.showAtLocation(editTextHeight, Gravity.BOTTOM,0,0);
        });
        buttonHeightCancel = viewPopupWindowHeight.findViewById(R.id.buttonCancel);
        buttonHeightCancel.setOnClickListener(v -> popupWindowHeight.dismiss());
        buttonHeightConfirm = viewPopupWindowHeight.findViewById(R.id.buttonConfirm);
        buttonHeightConfirm.setOnClickListener(v -> {
            // The wheel position is kept as it is, because the body height lists, the suggestion
            // lists and the stored value all share this indexing.
            choosedHeight = loopViewHeight.getSelectedItem();
            if(heightUnit.equalsIgnoreCase("cm"))
                editTextHeight.setText(listHeight.get(choosedHeight));
            else editTextHeight.setText(listHeightInch.get(choosedHeight));
            // Restores the active style that initialView sets to grey when no height has been
            // stored, and enables the use-suggestion button.
            imageViewSuggestHeight.setBackgroundResource(R.drawable.img_recommend_blue);
            textViewSuggestHeightStand.setTextColor(getColor(R.color.blue2));
            textViewSuggestUnitStand.setTextColor(getColor(R.color.blue2));
            textViewSuggestHeightSit.setTextColor(getColor(R.color.blue2));
            textViewSuggestUnitSit.setTextColor(getColor(R.color.blue2));
            textViewSuggestHeightRest.setTextColor(getColor(R.color.blue2));
            textViewSuggestUnitRest.setTextColor(getColor(R.color.blue2));
            buttonUseSuggestHeight.setBackgroundResource(R.drawable.login_login);
            buttonUseSuggestHeight.setTextColor(getColor(R.color.white3));
            buttonUseSuggestHeight.setClickable(true);
            popupWindowHeight.dismiss();
            whetherSaveButtonClickable();
            // Replaces the suggestion texts, including any "--" placeholders, with the rows for
            // the new position.
            refreshSuggestHeight();
        });


        editTextStand = findViewById(R.id.editTextStand);
        textViewUnitStand = findViewById(R.id.textViewUnitStand);

        editTextSit = findViewById(R.id.editTextSit);
        textViewUnitSit = findViewById(R.id.textViewUnitSit);

        editTextRest = findViewById(R.id.editTextRest);
        textViewUnitRest = findViewById(R.id.textViewUnitRest);

        appHeightStand = SharedPreferencesTools.getHeightStand(getApplicationContext());
        appHeightSit = SharedPreferencesTools.getHeightSit(getApplicationContext());
        appHeightRest = SharedPreferencesTools.getHeightRest(getApplicationContext());

        choosedHeightStand = appHeightStand;
        choosedHeightSit = appHeightSit;
        choosedHeightRest = appHeightRest;

        if(heightUnit.equalsIgnoreCase("cm")){
            textViewUnitStand.setText("cm");
            textViewUnitSit.setText("cm");
            textViewUnitRest.setText("cm");
            // Integer division truncates millimetres to whole centimetres, e.g. 1095 mm shows as
            // "109".
            editTextStand.setText((choosedHeightStand / 10) + "");
            editTextSit.setText((choosedHeightSit / 10) + "");
            editTextRest.setText((choosedHeightRest / 10) + "");
        }
        else {
            textViewUnitStand.setText("in");
            textViewUnitSit.setText("in");
            textViewUnitRest.setText("in");
            // The inch text is rounded to two decimals, which Save converts back to the same
            // millimetres. For example, 1090 mm shows as "42.91".
            editTextStand.setText((Math.round(choosedHeightStand * 1000 / 254.0) / 100.0) + "");
            editTextSit.setText((Math.round(choosedHeightSit * 1000 / 254.0) / 100.0) + "");
            editTextRest.setText((Math.round(choosedHeightRest * 1000 / 254.0) / 100.0) + "");
        }

        // The three watchers are added after the initial setText calls. Otherwise loading would
        // run them and rewrite the millimetre fields from the rounded text, e.g. 1095 mm shown as
        // "109" would become 1090.
        editTextStand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse, such as "" or ".", leaves the previous millimetre
                // value in place; whetherSaveButtonClickable then disables Save.
                if(!isUnparsable(editTextStand)){
                    float choosedHeightF = Float.parseFloat(editTextStand.getText().toString());
                    // In cm the value is multiplied by 10 and the cast truncates, e.g. "72.56"
                    // gives 725.6 and then 725 mm.
                    if(heightUnit.equalsIgnoreCase("cm"))
                        choosedHeightStand = (int)(choosedHeightF * 10);
                    else {
                        // Inches times 25.4, truncated by the cast, e.g. "28.5" gives 723.9 and
                        // then 723 mm.
                        choosedHeightStand = (int)(choosedHeightF * 254 / 10.0f);
                    }
                }
                whetherSaveButtonClickable();
            }
        });

        editTextSit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same parsing and conversion as the stand watcher, applied to the sit field.
                if(!isUnparsable(editTextSit)){
                    float choosedHeightF = Float.parseFloat(editTextSit.getText().toString());
                    if(heightUnit.equalsIgnoreCase("cm"))
                        choosedHeightSit = (int)(choosedHeightF * 10);
                    else {
                        choosedHeightSit = (int)(choosedHeightF * 254 / 10.0f);
                    }
                }
                whetherSaveButtonClickable();
            }
        });

        editTextRest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same parsing and conversion as the stand watcher, applied to the rest field.
                if(!isUnparsable(editTextRest)){
                    float choosedHeightF = Float.parseFloat(editTextRest.getText().toString());
                    if(heightUnit.equalsIgnoreCase("cm"))
                        choosedHeightRest = (int)(choosedHeightF * 10);
                    else {
                        choosedHeightRest = (int)(choosedHeightF * 254 / 10.0f);
                    }
                }
                whetherSaveButtonClickable();
            }
        });

        textViewSuggestHeightStand = findViewById(R.id.textViewSuggestHeightStand);
        textViewSuggestHeightSit = findViewById(R.id.textViewSuggestHeightSit);
        textViewSuggestHeightRest = findViewById(R.id.textViewSuggestHeightRest);

        textViewSuggestUnitStand = findViewById(R.id.textViewSuggestUnitStand);
        textViewSuggestUnitSit = findViewById(R.id.textViewSuggestUnitSit);
        textViewSuggestUnitRest = findViewById(R.id.textViewSuggestUnitRest);

        // suggested desk heights, indexed like listHeight / listHeightInch
        listCmSuggestSit = new ArrayList<>();
        // Sitting suggestions in whole centimetres, one per body height position.
        listCmSuggestSit.add("58");
        listCmSuggestSit.add("58");
        listCmSuggestSit.add("61");
        listCmSuggestSit.add("61");
        listCmSuggestSit.add("63");
        listCmSuggestSit.add("63");
        listCmSuggestSit.add("66");
        listCmSuggestSit.add("66");
        listCmSuggestSit.add("67");
        listCmSuggestSit.add("68");
        listCmSuggestSit.add("69");
        listCmSuggestSit.add("71");
        listCmSuggestSit.add("71");
        listCmSuggestSit.add("73");
        listCmSuggestSit.add("74");
        listCmSuggestSit.add("74");
        listCmSuggestSit.add("76");
        // Inch counterparts of the sitting suggestions at the same 17 positions.
        listInchSuggestSit = new ArrayList<>();
        listInchSuggestSit.add("23.0");
        listInchSuggestSit.add("23.0");
        listInchSuggestSit.add("24.0");
        listInchSuggestSit.add("24.0");
        listInchSuggestSit.add("25.0");
        listInchSuggestSit.add("25.0");
        listInchSuggestSit.add("26.0");
        listInchSuggestSit.add("26.0");
        listInchSuggestSit.add("26.0");
        listInchSuggestSit.add("27.0");
        listInchSuggestSit.add("27.0");
        listInchSuggestSit.add("28.0");
        listInchSuggestSit.add("28.0");
        listInchSuggestSit.add("29.0");
        listInchSuggestSit.add("29.0");
        listInchSuggestSit.add("29.0");
        listInchSuggestSit.add("30.0");

        // Standing suggestions in centimetres, followed by the inch list with the same positions.
        listCmSuggestStand = new ArrayList<>();
        listCmSuggestStand.add("99");
        listCmSuggestStand.add("99");
        listCmSuggestStand.add("102");
        listCmSuggestStand.add("102");
        listCmSuggestStand.add("104");
        listCmSuggestStand.add("107");
        listCmSuggestStand.add("109");
        listCmSuggestStand.add("109");
        listCmSuggestStand.add("112");
        listCmSuggestStand.add("114");
        listCmSuggestStand.add("114");
        listCmSuggestStand.add("117");
        listCmSuggestStand.add("119");
        listCmSuggestStand.add("119");
        listCmSuggestStand.add("122");
        listCmSuggestStand.add("124");
        listCmSuggestStand.add("127");
        listInchSuggestStand = new ArrayList<>();
        listInchSuggestStand.add("39.0");
        listInchSuggestStand.add("39.0");
        listInchSuggestStand.add("40.0");
        listInchSuggestStand.add("40.0");
        listInchSuggestStand.add("41.0");
        listInchSuggestStand.add("42.0");
        listInchSuggestStand.add("43.0");
        listInchSuggestStand.add("43.0");
        listInchSuggestStand.add("44.0");
        listInchSuggestStand.add("45.0");
        listInchSuggestStand.add("45.0");
        listInchSuggestStand.add("46.0");
        listInchSuggestStand.add("47.0");
        listInchSuggestStand.add("47.0");
        listInchSuggestStand.add("48.0");
        listInchSuggestStand.add("49.0");
        listInchSuggestStand.add("50.0");

        // Rest suggestions in centimetres, followed by the inch list with the same positions.
        listCmSuggestRest = new ArrayList<>();
        listCmSuggestRest.add("63");
        listCmSuggestRest.add("63");
        listCmSuggestRest.add("66");
        listCmSuggestRest.add("66");
        listCmSuggestRest.add("69");
        listCmSuggestRest.add("69");
        listCmSuggestRest.add("71");
        listCmSuggestRest.add("71");
        listCmSuggestRest.add("72");
        listCmSuggestRest.add("73");
        listCmSuggestRest.add("74");
        listCmSuggestRest.add("76");
        listCmSuggestRest.add("76");
        listCmSuggestRest.add("78");
        listCmSuggestRest.add("79");
        listCmSuggestRest.add("79");
        listCmSuggestRest.add("81");
        listInchSuggestRest = new ArrayList<>();
        listInchSuggestRest.add("25.0");
        listInchSuggestRest.add("25.0");
        listInchSuggestRest.add("26.0");
        listInchSuggestRest.add("26.0");
        listInchSuggestRest.add("27.0");
        listInchSuggestRest.add("27.0");
        listInchSuggestRest.add("28.0");
        listInchSuggestRest.add("28.0");
        listInchSuggestRest.add("28.0");
        listInchSuggestRest.add("29.0");
        listInchSuggestRest.add("29.0");
        listInchSuggestRest.add("30.0");
        listInchSuggestRest.add("30.0");
        listInchSuggestRest.add("31.0");
        listInchSuggestRest.add("31.0");
        listInchSuggestRest.add("31.0");
        listInchSuggestRest.add("32.0");

        // Fills the suggestions from the stored position first; if no height was ever stored, the
        // block below then overwrites them with "--".
        refreshSuggestHeight();

        // Looked up after the height confirm listener that styles it; that listener runs only on
        // click.
        buttonUseSuggestHeight = findViewById(R.id.buttonUseSuggestHeight);
        buttonUseSuggestHeight.setOnClickListener(this);

        // With no stored weight, the text filled earlier is cleared, and the field stays blank
        // until a weight is confirmed on the wheel.
        HaveSetWeight = SharedPreferencesTools.getHaveSetWeight(getApplicationContext());
        if(!HaveSetWeight)
            editTextWeight.setText("");

        imageViewSuggestHeight = findViewById(R.id.imageViewSuggestHeight);
        // With no stored height, the height field is blanked, the suggestions show "--" in grey
        // and the use-suggestion button is disabled; confirming a height on the wheel reverses all
        // of this.
        if(!SharedPreferencesTools.getHaveSetHeight(getApplicationContext())){
            editTextHeight.setText("");
            imageViewSuggestHeight.setBackgroundResource(R.drawable.img_recommend_grey);
            textViewSuggestHeightStand.setText("--");
            textViewSuggestHeightStand.setTextColor(getColor(R.color.grey8));
            textViewSuggestUnitStand.setTextColor(getColor(R.color.grey8));
            textViewSuggestHeightSit.setText("--");
            textViewSuggestHeightSit.setTextColor(getColor(R.color.grey8));
            textViewSuggestUnitSit.setTextColor(getColor(R.color.grey8));
            textViewSuggestHeightRest.setText("--");
            textViewSuggestHeightRest.setTextColor(getColor(R.color.grey8));
            textViewSuggestUnitRest.setTextColor(getColor(R.color.grey8));
            buttonUseSuggestHeight.setBackgroundResource(R.drawable.box_radius8_blue);
            buttonUseSuggestHeight.setTextColor(getColor(R.color.grey9));
            buttonUseSuggestHeight.setClickable(false);
        }
    }

    /**
     * Reads the three suggestion rows at choosedHeight from the cm or inch lists, depending on
     * heightUnit, and sets the matching unit labels. For example, position 7 (170 cm) gives stand
     * 109, sit 66 and rest 71.
     */
    private void refreshSuggestHeight() {
        if(heightUnit.equalsIgnoreCase("cm")){
            textViewSuggestHeightStand.setText(listCmSuggestStand.get(choosedHeight));
            textViewSuggestHeightSit.setText(listCmSuggestSit.get(choosedHeight));
            textViewSuggestHeightRest.setText(listCmSuggestRest.get(choosedHeight));
            textViewSuggestUnitStand.setText("cm");
            textViewSuggestUnitRest.setText("cm");
            textViewSuggestUnitSit.setText("cm");
        }
        else {
            textViewSuggestHeightStand.setText(listInchSuggestStand.get(choosedHeight));
            textViewSuggestHeightSit.setText(listInchSuggestSit.get(choosedHeight));
            textViewSuggestHeightRest.setText(listInchSuggestRest.get(choosedHeight));
            textViewSuggestUnitStand.setText("in");
            textViewSuggestUnitRest.setText("in");
            textViewSuggestUnitSit.setText("in");
        }
    }

    /**
     * Sets Save to blue and clickable, or grey and not clickable. The branch is chosen by the
     * stored have-set flags for weight and height, read from preferences. Each branch compares the
     * weight unit and desk heights with their baselines; a value that was never stored counts as a
     * change once its field has text.
     */
    private void whetherSaveButtonClickable(){
        // Any empty or malformed desk field disables Save before the comparisons are made; this
        // also keeps such text away from the parseFloat calls in Save.
        if(isUnparsable(editTextStand) || isUnparsable(editTextSit) || isUnparsable(editTextRest)){
            buttonSave.setTextColor(getColor(R.color.grey7));
            buttonSave.setClickable(false);
            return;
        }
        if(SharedPreferencesTools.getHaveSetWeight(getApplicationContext()) || SharedPreferencesTools.getHaveSetHeight(getApplicationContext())){
            // A height is stored but no weight. If the unit, height position and desk heights are
            // unchanged, Save is still enabled once the weight field has text, since a first
            // weight counts as a change. The weight value itself is not compared in this branch.
            if(!SharedPreferencesTools.getHaveSetWeight(getApplicationContext())){
                if((choosedWeightUnit.equals(appWeightUnit) && choosedHeight == appHeight && choosedHeightStand == appHeightStand && choosedHeightSit == appHeightSit && choosedHeightRest == appHeightRest) || editTextStand.getText().toString().trim().isEmpty() || editTextSit.getText().toString().trim().isEmpty() || editTextRest.getText().toString().trim().isEmpty()){
                    if(!editTextWeight.getText().toString().isEmpty()){
                        buttonSave.setTextColor(getColor(R.color.blue2));
                        buttonSave.setClickable(true);
                    }
                    else {
                        buttonSave.setTextColor(getColor(R.color.grey7));
                        buttonSave.setClickable(false);
                    }
                }
                else {
                    buttonSave.setTextColor(getColor(R.color.blue2));
                    buttonSave.setClickable(true);
                }
            } else if(!SharedPreferencesTools.getHaveSetHeight(getApplicationContext())){
                if((choosedWeightUnit.equals(appWeightUnit) && choosedWeight.equals(appWeight)) && choosedHeightStand == appHeightStand && choosedHeightSit == appHeightSit && choosedHeightRest == appHeightRest  || editTextStand.getText().toString().trim().isEmpty() || editTextSit.getText().toString().trim().isEmpty() || editTextRest.getText().toString().trim().isEmpty()){
                    if(!editTextHeight.getText().toString().isEmpty()){
                        buttonSave.setTextColor(getColor(R.color.blue2));
                        buttonSave.setClickable(true);
                    }
                    else {
                        buttonSave.setTextColor(getColor(R.color.grey7));
                        buttonSave.setClickable(false);
                    }
                }
                else {
                    buttonSave.setTextColor(getColor(R.color.blue2));
                    buttonSave.setClickable(true);
                }
            }
            else {
                // Both are stored, so Save is enabled only when something differs from the
                // baselines. For example, changing sit from 72 to 73 cm turns 720 into 730 and
                // enables Save; typing 72 again returns to 720 and disables it.
                if((choosedWeightUnit.equals(appWeightUnit) && choosedWeight.equals(appWeight)) && choosedHeight == appHeight && choosedHeightStand == appHeightStand && choosedHeightSit == appHeightSit && choosedHeightRest == appHeightRest || editTextStand.getText().toString().trim().isEmpty() || editTextSit.getText().toString().trim().isEmpty() || editTextRest.getText().toString().trim().isEmpty()){
                    buttonSave.setTextColor(getColor(R.color.grey7));
                    buttonSave.setClickable(false);
                }
                else {
                    buttonSave.setTextColor(getColor(R.color.blue2));
                    buttonSave.setClickable(true);
                }
            }
        }
        else {
            // Neither is stored, so only the unit and desk heights are compared; when they are
            // unchanged, Save is enabled if either the weight or the height field has text.
            if(choosedWeightUnit.equals(appWeightUnit) && choosedHeightStand == appHeightStand && choosedHeightSit == appHeightSit && choosedHeightRest == appHeightRest || editTextStand.getText().toString().trim().isEmpty() || editTextSit.getText().toString().trim().isEmpty() || editTextRest.getText().toString().trim().isEmpty()){
                if(editTextHeight.getText().toString().isEmpty() &&  editTextWeight.getText().toString().isEmpty()){
                    buttonSave.setTextColor(getColor(R.color.grey7));
                    buttonSave.setClickable(false);
                }
                else {
                    buttonSave.setTextColor(getColor(R.color.blue2));
                    buttonSave.setClickable(true);
                }
            }
            else {
                buttonSave.setTextColor(getColor(R.color.blue2));
                buttonSave.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Copies the suggested row for the current body height position into the three desk
        // fields, using the active unit.
        if(v.getId() == R.id.buttonUseSuggestHeight){
            MyToast toast = new MyToast();
            toast.show(getApplicationContext(),getString(R.string.used_suggest_height),Toast.LENGTH_SHORT);
            if(heightUnit.equalsIgnoreCase("cm")){
                // Each setText fires that field's watcher, which recomputes its millimetre value
                // and the Save state from the new text.
                editTextStand.setText(listCmSuggestStand.get(choosedHeight));
                editTextSit.setText(listCmSuggestSit.get(choosedHeight));
                editTextRest.setText(listCmSuggestRest.get(choosedHeight));
            }
            else {
                editTextStand.setText(listInchSuggestStand.get(choosedHeight));
                editTextSit.setText(listInchSuggestSit.get(choosedHeight));
                editTextRest.setText(listInchSuggestRest.get(choosedHeight));
            }
            // These lines run after the watchers and take millimetres from the cm lists in either
            // unit. In inch mode this replaces the watcher result, e.g. position 5 stand gives 107
            // * 10 = 1070 mm instead of 42.0 * 25.4 = 1066.8 truncated to 1066.
            choosedHeightStand = Integer.valueOf(listCmSuggestStand.get(choosedHeight)) * 10;
            choosedHeightSit = Integer.valueOf(listCmSuggestSit.get(choosedHeight)) * 10;
            choosedHeightRest = Integer.valueOf(listCmSuggestRest.get(choosedHeight)) * 10;

            // A final check with the overwritten millimetre values, because the watcher checks ran
            // before them.
            whetherSaveButtonClickable();
        } else if(v.getId() == R.id.textViewSave){
            // Sit and stand share the active unit, so their raw numbers can be compared directly.
            // Save becomes clickable only after whetherSaveButtonClickable has found all three
            // desk fields numeric.
            Float stand,sit;
            sit = Float.parseFloat(editTextSit.getText().toString());
            stand = Float.parseFloat(editTextStand.getText().toString());
            // If sit exceeds stand, a message is shown and nothing is written.
            if(sit > stand){
                MyToast toast = new MyToast();
                toast.show(getApplicationContext(),getString(R.string.sit_height_exceed_stand),Toast.LENGTH_SHORT);
                return;
            }

            // The weight is written in kilograms; the unit preference records only how it is
            // displayed.
            SharedPreferencesTools.setWeightUnit(getApplicationContext(),choosedWeightUnit);
            appWeightUnit = choosedWeightUnit;
            SharedPreferencesTools.setWeight(getApplicationContext(),choosedWeight);
            appWeight = choosedWeight;
            // The stored flag turns on only when the field shows a number, so saving other changes
            // while the weight is blank leaves it off.
            if(!SharedPreferencesTools.getHaveSetWeight(getApplicationContext()) && !editTextWeight.getText().toString().isEmpty()){
                SharedPreferencesTools.setHaveSetWeight(getApplicationContext(),true);
            }

            // The position is written even when the height field is blank; the flag below turns on
            // only once the field has text.
            SharedPreferencesTools.setHeightItem(getApplicationContext(),choosedHeight);
            appHeight = choosedHeight;
            if(!SharedPreferencesTools.getHaveSetHeight(getApplicationContext()) && !editTextHeight.getText().toString().isEmpty()){
                SharedPreferencesTools.setHaveSetHeight(getApplicationContext(),true);
            }

            // Desk values are parsed again from the text rather than taken from the watcher
            // results, so Save applies its own conversion.
            float choosedHeightStandF,choosedHeightSitF,choosedHeightRestF;
            choosedHeightStandF = Float.parseFloat(editTextStand.getText().toString());
            choosedHeightSitF = Float.parseFloat(editTextSit.getText().toString());
            choosedHeightRestF = Float.parseFloat(editTextRest.getText().toString());
            if(heightUnit.equalsIgnoreCase("cm")){
                // Centimetres times 10, truncated to millimetres.
                choosedHeightStand = (int)(choosedHeightStandF * 10);
                choosedHeightSit = (int)(choosedHeightSitF * 10);
                choosedHeightRest = (int)(choosedHeightRestF * 10);
                // The inch text is cm * 0.3937 computed in double, e.g. 72 cm gives "28.3464".
                SharedPreferencesTools.setInchHeightStand(getApplicationContext(),choosedHeightStandF * 3937 * 1.0 / 10000 + "");
                SharedPreferencesTools.setInchHeightSit(getApplicationContext(),choosedHeightSitF * 3937 * 1.0 / 10000 + "");
                SharedPreferencesTools.setInchHeightRest(getApplicationContext(),choosedHeightRestF * 3937 * 1.0 / 10000 + "");
            }
            else {
                // Math.round gives the nearest millimetre, e.g. "28.5" gives 723.9 and then 724,
                // where the watcher's cast gives 723.
                choosedHeightStand = Math.round(choosedHeightStandF * 254 / 10.0f);
                choosedHeightSit = Math.round(choosedHeightSitF * 254 / 10.0f);
                choosedHeightRest = Math.round(choosedHeightRestF * 254 / 10.0f);
                // In inch mode the inch text is stored as entered after float parsing, e.g.
                // "28.5".
                SharedPreferencesTools.setInchHeightStand(getApplicationContext(),choosedHeightStandF + "");
                SharedPreferencesTools.setInchHeightSit(getApplicationContext(),choosedHeightSitF + "");
                SharedPreferencesTools.setInchHeightRest(getApplicationContext(),choosedHeightRestF + "");
            }


            // Desk heights are persisted in millimetres.
            SharedPreferencesTools.setHeightStand(getApplicationContext(),choosedHeightStand);
            SharedPreferencesTools.setHeightSit(getApplicationContext(),choosedHeightSit);
            SharedPreferencesTools.setHeightRest(getApplicationContext(),choosedHeightRest);
            // Updating the baselines makes whetherSaveButtonClickable treat the saved values as
            // unchanged on the next edit.
            appHeightStand = choosedHeightStand;
            appHeightSit = choosedHeightSit;
            appHeightRest = choosedHeightRest;

            // Greys Save right after writing; the next edit re-evaluates it.
            buttonSave.setTextColor(getColor(R.color.grey7));
            buttonSave.setClickable(false);

            MyToast toast = new MyToast();
            toast.show(getApplicationContext(),getString(R.string.save_successfully),Toast.LENGTH_SHORT);
        }
    }

    private void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window; 0.8 dims the screen behind an open wheel
        // popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private static boolean isUnparsable(EditText editText) {
        // Returns true for text that Float.parseFloat rejects, such as "", "." or "12a"; only
        // NumberFormatException is caught.
        try {
            Float.parseFloat(editText.getText().toString());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}

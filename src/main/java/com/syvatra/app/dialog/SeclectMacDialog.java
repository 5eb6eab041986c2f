/*
 * Shows a centred list of JcAppointmentVo entries, lets the user pick one, and returns its mac
 * string through ParamCallBackStr on confirm. The item click handler writes the tapped entry's mac
 * into macParam, and the confirm button reads that field. Confirm therefore succeeds only after a
 * tap on an entry whose mac is non-empty.
 */
package com.syvatra.app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syvatra.app.Adapter.SelectDeskAdapter;
import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.JcAppointmentVo;
import com.syvatra.app.databinding.PopSelectDeskBinding;
import com.syvatra.app.interfaces.ParamCallBackStr;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.List;

public class SeclectMacDialog {

    private PopSelectDeskBinding mBinding;
    private CustomDialog         mDialog;
    /**
     * Starts empty, so a confirm before any tap fails the isEmpty check below. The field is not
     * reset between showMacs calls on the same instance, so a later dialog starts with the earlier
     * choice.
     */
    private String               macParam = "";
    private boolean              isclick  = false;


    public void showMacs(final List<JcAppointmentVo> mlist,final ParamCallBackStr callBackStr) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_select_desk) {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {

                        if (v == null) {
                            return;
                        }

                        mBinding = PopSelectDeskBinding.bind(v);

                        mDialog = dialog;

                        if (mBinding != null){

                            final SelectDeskAdapter mselectAdapter = new SelectDeskAdapter();

                            mBinding.rvDeskContext.setAdapter(mselectAdapter);
                            mBinding.rvDeskContext.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL, false));

                            // The caller's list becomes the adapter data. Clicks look entries up
                            // by position in getData(), so positions follow this list's order.
                            mselectAdapter.setNewData(mlist);

                            mselectAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                                    JcAppointmentVo appointmentVo = mselectAdapter.getData().get(position);

                                    // The adapter's arrayList records the selected position. A
                                    // position it does not hold clears the list and replaces it
                                    // with that one, so this handler keeps a single entry: tapping
                                    // position 2 and then 5 leaves just [5].
                                    if (mselectAdapter.arrayList.contains(position)) {
                                        appointmentVo.setSelect(true);
                                    }else {
                                        /* 清空上一个选中 */
                                        mselectAdapter.arrayList.clear();
                                        mselectAdapter.arrayList.add(position);
                                        appointmentVo.setSelect(false);
                                    }

                                    macParam = appointmentVo.getMac();
                                    isclick = true;

                                    // Refreshes every row, which covers both the newly tapped row
                                    // and the one whose position was just dropped.
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            mBinding.rvDeskConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // With a mac chosen, the dialog is dismissed before the
                                    // callback receives the value. Otherwise a short toast asks
                                    // for a selection and the dialog stays open.
                                    if (!TextUtils.isEmpty(macParam)){
                                        dialog.dismiss();
                                        callBackStr.onCallBack(macParam);
                                    }else {
                                        Toast.makeText(BaseApplication.getContext(),"请选择设备",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });

                        }
                    }
                }, CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(),
                        R.color.dialog_person_mask_bg));
    }


}

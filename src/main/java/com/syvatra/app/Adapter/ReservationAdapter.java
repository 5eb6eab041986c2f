/*
 * Binds a list of Reservation objects into item_setting_reservation rows, showing time, desk, area
 * and address. The pair of status strings decides which action buttons are visible. A sign-in tap
 * goes to the listener from setOnItemClickListener, which must be set before a sign-in button is
 * tapped. Sign-out and cancel first open a confirmation dialog; on confirm they call static
 * methods on UnfinishedFragment with the stored context, handler and the reservation's sequence
 * number. The list, context and handler are static fields, so all instances share them and the
 * latest constructor call decides what every instance uses.
 */
package com.syvatra.app.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Reservation;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Reservation.UnfinishedFragment;
import com.syvatra.app.dialog.CancelDialog;
import com.syvatra.app.dialog.SingoutDialog;
import com.syvatra.app.interfaces.ParamCallBack;

import java.util.List;

public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Holds the caller's list reference as given, not a copy, and rows and count are read straight
     * from it, so a caller that changes the list must notify the adapter.
     */
    public static List<Reservation> myReservationList;
    public static Context context;
    public static Activity activity;
    public static RecyclerView recyclerView;
    /**
     * Passed unchanged to UnfinishedFragment.CheckOut and CancelCheck; this class never posts to
     * it itself.
     */
    public static Handler handler;
    /**
     * No views or listeners are set up here; the click listener arrives later through
     * setOnItemClickListener.
     */
    public ReservationAdapter(List<Reservation> myReservationList , Context context, Handler handler) {
        this.myReservationList = myReservationList;
        this.context = context;
        this.handler = handler;
    }

    // 创建ViewHolder实例并返回
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载子项布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_reservation,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The reservation and position are captured as finals for the click listeners below, which
        // are re-created on every bind so a recycled holder acts on the row it now shows.
        final Reservation myReservation = myReservationList.get(position);
        holder.ReservationShowTime.setText(myReservation.getShowTime());
        holder.ReservationDeskName.setText(myReservation.getDeskName());
        holder.ReservationAreaName.setText(myReservation.getAreaName());
        // The address shows only when it is non-empty and not the literal text "null"; otherwise a
        // single space is set so a recycled row does not keep an earlier address. For example, a
        // getAddress() of "null" displays " ".
        if (!TextUtils.isEmpty(myReservation.getAddress()) && myReservation.getAddress() != null && !myReservation.getAddress().equals("null"))
            holder.ReservationAddress.setText(myReservation.getAddress());
        else
            holder.ReservationAddress.setText(" ");
        // Status "1" with statusNow "1" shows sign-in and cancel and hides sign-out; status "1"
        // with statusNow "2" below does the reverse. Any other combination leaves the buttons and
        // dot image as the layout or the previous bind left them.
        if (myReservation.getStatus().equals("1") && myReservation.getStatusNow().equals("1") ) {
            holder.ReservationSign.setVisibility(View.VISIBLE);
            holder.ReservationCancel.setVisibility(View.VISIBLE);
            holder.ReservationOut.setVisibility(View.GONE);
            holder.ReservationPoint.setImageDrawable( context.getResources().getDrawable(com.syvatra.aidesk.R.drawable.background_dark_blue));
        }
        if (myReservation.getStatus().equals("1") && myReservation.getStatusNow().equals("2") ) {
            holder.ReservationSign.setVisibility(View.GONE);
            holder.ReservationCancel.setVisibility(View.GONE);
            holder.ReservationOut.setVisibility(View.VISIBLE);
            holder.ReservationPoint.setImageDrawable( context.getResources().getDrawable(com.syvatra.aidesk.R.drawable.background_dark_1fc));
        }
        // Sign-in does no work here; it only passes the bound position and reservation to the
        // registered listener.
        holder.ReservationSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    listener.onClick(position, myReservation);
            }
        });
        holder.ReservationOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check-out request runs only from the dialog's confirm callback, keyed by the
                // reservation's sequence number.
                new SingoutDialog().showLogout(new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        UnfinishedFragment.CheckOut(context,handler,myReservation.getSeqNo());
                    }
                });
            }
        });
        holder.ReservationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is two string resources, read through MainActivity.activity rather
                // than this adapter's context, with a space and the show time between them: prefix
                // + " " + time + suffix.
                String CancelTime = myReservation.getShowTime();
                String cancel = MainActivity.activity.getString(R.string.Intro_Des3_cancle_reverse) + " " + CancelTime + MainActivity.activity.getString(R.string.Intro_Des3_cancle_reverse2);

                new CancelDialog().showLogout(cancel,new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        UnfinishedFragment.CancelCheck(context,handler,myReservation.getSeqNo());
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        return myReservationList.size();
    }
    /**
     * Looks up each child view once per inflated row, so binds reuse the references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ReservationPoint;
        TextView ReservationShowTime;
        TextView ReservationDeskName;
        TextView ReservationAreaName;
        TextView ReservationAddress;
        RoundTextView ReservationCancel;
        RoundTextView ReservationSign;
        RoundTextView ReservationOut;
        public ViewHolder (View view) {
            super(view);
            ReservationPoint = (ImageView) view.findViewById(R.id.ReservationPoint);
            ReservationOut = (RoundTextView) view.findViewById(R.id.ReservationOut);
            ReservationShowTime = (TextView) view.findViewById(R.id.ReservationShowTime);
            ReservationDeskName = (TextView) view.findViewById(R.id.ReservationDeskName);
            ReservationAreaName = (TextView) view.findViewById(R.id.ReservationAreaName);
            ReservationAddress = (TextView) view.findViewById(R.id.ReservationAddress);
            ReservationCancel = (RoundTextView)view.findViewById(R.id.ReservationCancel);
            ReservationSign = (RoundTextView) view.findViewById(R.id.ReservationSign);
        }
    }
    /**
     * Receives the row position and its Reservation when a sign-in button is tapped.
     */
    public interface OnItemClickListener {
        void onClick(int position, Reservation myReservation);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
    public void setOnItemLongClickListener(OnItemLongClickListener longlistener) {
        this.longClickListener = longlistener;
    }
}

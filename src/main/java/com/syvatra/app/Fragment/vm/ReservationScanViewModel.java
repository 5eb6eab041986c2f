/*
 * Holds a LiveData string for a scanned code; getScanCode has an empty body.
 */
package com.syvatra.app.Fragment.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReservationScanViewModel extends ViewModel {
    public MutableLiveData<String> scanMAc=new MutableLiveData<>();

    public void getScanCode(){
    }
}

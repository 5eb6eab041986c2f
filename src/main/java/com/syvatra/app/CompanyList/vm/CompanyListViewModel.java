/*
 * Holds the company search result list as observable LiveData for the components that share this
 * ViewModel.
 */
package com.syvatra.app.CompanyList.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvatra.app.Object.Company;

import java.util.List;

public class CompanyListViewModel extends ViewModel {

    public MutableLiveData<List<Company>> mSearchCompanyLiveData = new MutableLiveData<>();
}

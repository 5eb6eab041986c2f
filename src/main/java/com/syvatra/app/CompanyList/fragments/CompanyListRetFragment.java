/*
 * Shows the company search results in a vertical RecyclerView and routes a tap on a result. The
 * list comes from a LiveData in a ViewModel scoped to the host activity, so whatever sets that
 * value on the same activity's instance refreshes this list. A tap on the company already stored
 * in shared preferences opens MainActivity. A tap on any other company opens
 * IdentitySelectionActivity with that company's name, ID and join type as extras.
 */
package com.syvatra.app.CompanyList.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.CompanyList.IdentitySelectionActivity;
import com.syvatra.app.CompanyList.adapters.CompanyRetAdapter;
import com.syvatra.app.CompanyList.vm.CompanyListViewModel;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Company;
import com.syvatra.app.R;
import com.syvatra.app.databinding.FragmentCompanyListRetBinding;

import java.util.List;

public class CompanyListRetFragment extends Fragment {

    private static final String TAG = "CompanyListRetFragment";
    private CompanyListViewModel mViewModel;
    private FragmentCompanyListRetBinding mBinding;
    private CompanyRetAdapter mAdapter;

    public static Fragment newInstance() {
        return new CompanyListRetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_company_list_ret, container, false);
        mBinding = FragmentCompanyListRetBinding.bind(view);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created first because initView, observerData and initClick all use
        // mAdapter.
        mAdapter = new CompanyRetAdapter();

        initViewModel();
        initView();
        observerData();
        initClick();
    }

    private void initClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Company company = mAdapter.getItem(position);
                String companyID = SharedPreferencesTools.getCompanyID(requireContext());
                // Compares the stored company ID with the tapped one; a match skips identity
                // selection and goes straight to the main screen.
                if (companyID.equals(company.getCompanyID())) {
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), MainActivity.class);
                    requireContext().startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), IdentitySelectionActivity.class);
                    intent.putExtra("CompanyName", company.getCompanyName());
                    intent.putExtra("CompanyID", company.getCompanyID());
                    intent.putExtra("JoinType", company.getJointype());
                    requireContext().startActivity(intent);
                }
            }
        });
    }

    private void initView() {
        mBinding.rvCompany.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvCompany.setAdapter(mAdapter);
    }

    private void initViewModel() {
        // Scoping to requireActivity() returns the same CompanyListViewModel instance to every
        // fragment of this activity that asks for it.
        mViewModel = new ViewModelProvider(requireActivity()).get(CompanyListViewModel.class);
    }

    private void observerData() {
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed; when a new view is created and observes again, the latest list is delivered
        // to it.
        mViewModel.mSearchCompanyLiveData.observe(getViewLifecycleOwner(), new Observer<List<Company>>() {
            @Override
            public void onChanged(List<Company> companyList) {
                Log.d(TAG, "search list --> " + companyList.size());
                // setList replaces the adapter's whole data set with the new list rather than
                // appending to it.
                mAdapter.setList(companyList);
            }
        });
    }
}

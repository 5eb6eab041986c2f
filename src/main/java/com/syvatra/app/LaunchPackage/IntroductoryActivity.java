/*
 * Shows a three-page onboarding pager and then leads to the login screen. The three pages are
 * inflated once up front and kept in a list that a small inline PagerAdapter attaches and detaches
 * on demand. A page-change listener toggles two navigation layouts and the skip link, so each of
 * the first two pages shows its own indicator and the last page shows none. The enter button on
 * the third page and the skip link both start LoginActivity and finish this activity.
 */
package com.syvatra.app.LaunchPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_NoIconActivity;

import java.util.ArrayList;
import java.util.List;

public class IntroductoryActivity extends Base_NoIconActivity {
    private TextView textViewSkip;
    private ConstraintLayout layoutNav1;
    private ConstraintLayout layoutNav2;
    IntroductoryActivity mIntroductoryActivity;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private List<View> mViews;
    private View view1, view2, view3;
    private Button introductory3_enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introductory);

        // Kept so the anonymous click listener below has a context to pass to the intent.
        mIntroductoryActivity = this;

        textViewSkip = (TextView) findViewById(R.id.textViewSkip);
        textViewSkip.setVisibility(View.VISIBLE);
        // Delegating to the enter button keeps one navigation path; that field is still null at
        // this point but is assigned later in onCreate, before any tap can arrive.
        textViewSkip.setOnClickListener((View v) ->{
            introductory3_enter.performClick();
        });

        layoutNav1 = (ConstraintLayout) findViewById(R.id.layoutNav1);
        layoutNav2 = (ConstraintLayout) findViewById(R.id.layoutNav2);
        // The page-change listener is attached only after the adapter, so the first page's
        // indicator state is set here by hand.
        layoutNav1.setVisibility(View.VISIBLE);
        layoutNav2.setVisibility(View.INVISIBLE);

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
            // 新建View
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent so none is attached yet; the adapter adds and removes them
        // itself.
        view1 = inflater.inflate(R.layout.introductory1, null);
        view2 = inflater.inflate(R.layout.introductory2, null);
        view3 = inflater.inflate(R.layout.introductory3, null);
        // 进入按钮监听
        introductory3_enter = (Button) view3.findViewById(R.id.introductory3_enter);
        introductory3_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mIntroductoryActivity, LoginActivity.class);
                startActivity(intent);
                // finish removes the intro from the back stack, so pressing back on the login
                // screen does not return here.
                finish();
            }
        });

        mViews = new ArrayList<View>();
        mViews.add(view1);
        mViews.add(view2);
        mViews.add(view3);

        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the cached view rather than discarding it, so the same instance can be
                // added back when the user swipes to that page again.
                container.removeView(mViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the view itself as the page key, which is why isViewFromObject can
                // compare by identity.
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // 页面切换监听器
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // 选择监听
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based and adding one maps them to pages 1 to 3; swiping to index
                // 2 hits case 3, which hides both nav layouts and the skip link.
                switch (position+1){
                    case 1:
                         layoutNav1.setVisibility(View.VISIBLE);
                         layoutNav2.setVisibility(View.INVISIBLE);
                         textViewSkip.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                         layoutNav1.setVisibility(View.INVISIBLE);
                         layoutNav2.setVisibility(View.VISIBLE);
                         textViewSkip.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                         layoutNav1.setVisibility(View.INVISIBLE);
                         layoutNav2.setVisibility(View.INVISIBLE);
                         textViewSkip.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}

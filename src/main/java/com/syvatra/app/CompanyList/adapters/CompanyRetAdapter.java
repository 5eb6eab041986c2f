/*
 * Binds each Company to a search-result row. The title shows the full company name, and a badge
 * TextView shows its first character. The badge sits on one of nine background drawables chosen
 * from the row's layout position, so the colours cycle down the list.
 */
package com.syvatra.app.CompanyList.adapters;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.Object.Company;
import com.syvatra.app.R;

public class CompanyRetAdapter extends BaseQuickAdapter<Company, BaseViewHolder> {

    public CompanyRetAdapter() {
        super(R.layout.fragment_company_search_ret);
    }

    @Override
    protected void convert(BaseViewHolder holder, Company item) {
        holder.setText(R.id.newsTitle, item.getCompanyName());
        // Takes the first character of the name for the badge, so the name must be non-empty; an
        // empty string makes substring throw.
        holder.setText(R.id.newsImage, item.getCompanyName().substring(0, 1));
        int position = holder.getLayoutPosition();
        TextView textView = holder.getView(R.id.newsImage);

        // Cycles through nine backgrounds by position, e.g. position 10 gives 10 % 9 = 1 and
        // background_company2; a position of -1 gives -1 % 9 = -1, hits the default case and
        // leaves whatever background the recycled view already had.
        switch (position % 9) {
            case 0:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company1));
                break;
            case 1:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company2));
                break;
            case 2:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company3));
                break;
            case 3:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company4));
                break;
            case 4:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company5));
                break;
            case 5:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company6));
                break;
            case 6:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company7));
                break;
            case 7:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company8));
                break;
            case 8:
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_company9));
                break;
            default:
                break;
        }
    }
}

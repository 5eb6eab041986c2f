/*
 * Sorts Company or Find lists in place by their NamePinYin strings, with two identical copies of
 * the logic, one per element type. Each sort runs bubble-sort passes over neighbouring pairs and
 * hands each pair to a compare-and-swap helper. The helper is not a plain string comparison. It
 * walks the two keys together and swaps as soon as the first key's character is not upper-case. It
 * stops without swapping where the first key is smaller, and swaps where it is larger and the
 * second character is upper-case.
 */
package com.syvatra.app.Utils;

import com.syvatra.app.Object.Company;
import com.syvatra.app.Object.Find;

import java.util.List;

public class ChineseSortUtil {

    /**
     * 对公司list集合进行排序
     * @param companyList
     */
    public static void sortList(List<Company> companyList) {
        transferList(companyList);
    }

    /**
     * 排序实现
     * @param companies
     */
    private static void transferList(List<Company> companies) {
        int index = 0;
        // For n elements there are n-1 passes, and pass i checks pairs 0 to n-2-i. For example, 4
        // elements get passes of 3, 2 and 1 comparisons. Lists of 0 or 1 elements skip the loop,
        // and index always equals j.
        for (int i = 0; i < companies.size() - 1; i++) {
            index = 0;
            for (int j = 0; j < companies.size() - 1 - i; j++) {
                exchangeNameOrder(index, companies);
                index++;
            }
        }
    }

    /**
     * 排序实现
     * @param index
     * @param companies
     */
    private static void exchangeNameOrder(int index, List<Company> companies) {
        // Both keys must be non-null. Only the first min(len1, len2) characters are compared, so
        // keys equal over that length never swap: "AB" stays ahead of "A".
        String sortKey1 = companies.get(index).NamePinYin;
        String sortKey2 = companies.get(index + 1).NamePinYin;
        int len1 = sortKey1.length();
        int len2 = sortKey2.length();
        int lim = len1 <= len2 ? len1 : len2;
        for (int k = 0; k < lim; k++) {
            char c1 = sortKey1.charAt(k);
            char c2 = sortKey2.charAt(k);
            // Any non-upper-case character, such as a lower-case letter or digit, swaps at once.
            // Traces: "AB" vs "AC" reaches k=1, B<C, no swap. "Ab" vs "AC" swaps at k=1. "C" vs
            // "B" swaps at k=0.
            if(!Character.isUpperCase(c1)) {
                //交换两个元素
                Company temp = companies.get(index);
                companies.set(index, companies.get(index + 1));
                companies.set(index + 1, temp);
                return;
            }
            if(c1 < c2) {//不动
                break;
            }
            // When c1 > c2 but c2 is not upper-case, no branch fires and the loop moves to the
            // next character.
            if (c1 > c2 && Character.isUpperCase(c2)) {//交换
                Company temp = companies.get(index);
                companies.set(index, companies.get(index + 1));
                companies.set(index + 1, temp);
                return;
            }
        }
    }

    /**
     * Same ordering rule and in-place behaviour as sortList, applied to Find items.
     */
    public static void sortList_Find(List<Find> FindList) {
        transferList_Find(FindList);
    }



    /**
     * 排序实现
     * @param finds
     */
    private static void transferList_Find(List<Find> finds) {
        int index = 0;
        for (int i = 0; i < finds.size() - 1; i++) {
            index = 0;
            for (int j = 0; j < finds.size() - 1 - i; j++) {
                exchangeNameOrder_Find(index, finds);
                index++;
            }
        }
    }

    /**
     * 排序实现
     * @param index
     * @param finds
     */
    private static void exchangeNameOrder_Find(int index, List<Find> finds) {
        // Same character-by-character rule as exchangeNameOrder; both NamePinYin values must be
        // non-null.
        String sortKey1 = finds.get(index).NamePinYin;
        String sortKey2 = finds.get(index + 1).NamePinYin;
        int len1 = sortKey1.length();
        int len2 = sortKey2.length();
        int lim = len1 <= len2 ? len1 : len2;
        for (int k = 0; k < lim; k++) {
            char c1 = sortKey1.charAt(k);
            char c2 = sortKey2.charAt(k);
            if(!Character.isUpperCase(c1)) {
                //交换两个元素
                Find temp = finds.get(index);
                finds.set(index, finds.get(index + 1));
                finds.set(index + 1, temp);
                return;
            }
            if(c1 < c2) {//不动
                break;
            }
            if (c1 > c2 && Character.isUpperCase(c2)) {//交换
                Find temp = finds.get(index);
                finds.set(index, finds.get(index + 1));
                finds.set(index + 1, temp);
                return;
            }
        }
    }
}

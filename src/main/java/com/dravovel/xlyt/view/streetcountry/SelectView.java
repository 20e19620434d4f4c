/*
 * Builds a three-level picker for street, country and village inside one RecyclerView. It swaps
 * the adapter as the user drills down and uses three tab labels to jump back to a level. A street
 * click builds a CountryAdapter for that street's countries, and a country click builds a
 * VillageAdapter only when villages exist. Each handler marks exactly one bean checked, updates
 * tab text and underline, and reports the three indexes to the listener, where -1 means no choice
 * yet. setDataList must run before refresh or any tab click, because it creates the street adapter
 * and wires the tabs.
 */
package com.dravovel.xlyt.view.streetcountry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.community.StreetBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class SelectView extends FrameLayout {
    private Context context;
    private TextView tvOne, tvTwo,tvThree;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StreetAdapter streetAdapter;
    private CountryAdapter countryAdapter;
    private VillageAdapter villageAdapter;
    /**
     * These lists hold the beans by reference. countryList and villageList point at the children
     * of the currently chosen street and country, and are replaced on each selection.
     */
    private List<StreetBean> streetList = new ArrayList<>();
    private List<StreetBean.CountryInfoBean> countryList = new ArrayList<>();
    private List<StreetBean.CountryInfoBean.VillageInfoBean> villageList = new ArrayList<>();
    /**
     * Holds the selected index per level, -1 while that level has no choice. The values are
     * reported as they are through OnSelectChangeListener.
     */
    private int streetPos = -1, countryPos = -1, villagePos = -1;
    /**
     * Stores the first visible adapter position and its top pixel offset per level. They are
     * captured just before that level's adapter is swapped out and restored when its tab is
     * clicked.
     */
    private int lastStreetPosition = 0, lastStreetOffset = 0;
    private int lastCountryPosition = 0, lastCountryOffset = 0;
    private int lastVillagePosition = 0, lastVillageOffset = 0;
    private OnSelectChangeListener onSelectChangeListener;

    /**
     * Receives indexes into the street list, into that street's country list and into that
     * country's village list.
     */
    public interface OnSelectChangeListener {
        void onSelect(int streetPos, int countryPos, int villagePos);
    }

    public SelectView(Context context) {
        super(context);
        init(context);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.country_select_view, this);
        tvOne = (TextView) findViewById(R.id.tvOne);
        tvTwo = (TextView) findViewById(R.id.tvTwo);
        tvThree = (TextView) findViewById(R.id.tvThree);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Rebuilds the whole click chain on the given list. Selected indexes and checked flags are not
     * reset here; refresh does that.
     */
    public void setDataList(List<StreetBean> list) {
        streetList = list;
        streetAdapter = new StreetAdapter(context, streetList);
        recyclerView.setAdapter(streetAdapter);
        streetAdapter.setOnItemClickListener(new StreetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Saves the street list's scroll before its adapter is replaced, so tvOne can
                // return to the same spot. getChildAt(0) is the first attached row and is null
                // when nothing is laid out.
                View view = layoutManager.getChildAt(0);
                if (view != null) {
                    lastStreetOffset = view.getTop();
                    lastStreetPosition = layoutManager.getPosition(view);
                }
                // handleStreetSelected must run first: it points countryList at this street's
                // countries, and the country listener below reads that list.
                handleStreetSelected(position);
                countryAdapter = new CountryAdapter(context, streetList.get(position).getCountryInfo());
                recyclerView.setAdapter(countryAdapter);
                countryAdapter.setOnItemClickListener(new CountryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        View view = layoutManager.getChildAt(0);
                        if (view != null) {
                            lastCountryOffset = view.getTop();
                            lastCountryPosition = layoutManager.getPosition(view);
                        }
                        handleCountrySelected(position);
                        // Only a country with at least one village opens a third level. Otherwise
                        // the country list stays on screen and villagePos is forced to -1.
                        if (countryList.get(position).getVillageInfo() != null && countryList.get(position).getVillageInfo().size() > 0){
                            villageAdapter = new VillageAdapter(context, countryList.get(position).getVillageInfo());
                            recyclerView.setAdapter(villageAdapter);
                            villageAdapter.setOnItemClickListener(new VillageAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    View view = layoutManager.getChildAt(0);
                                    if (view != null) {
                                        lastVillageOffset = view.getTop();
                                        lastVillagePosition = layoutManager.getPosition(view);
                                    }
                                    handleVillageSelected(position);
                                }
                            });
                        } else {
                            villagePos = -1;
                        }
                    }
                });
            }
        });
        // Each tab moves the underline to itself, shows its level's adapter and restores that
        // level's saved scroll. It then reports the current selection again without changing it.
        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_line_primary);
                tvTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                recyclerView.setAdapter(streetAdapter);
                layoutManager.scrollToPositionWithOffset(lastStreetPosition, lastStreetOffset);
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelect(streetPos, countryPos, villagePos);
                }
            }
        });
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_line_primary);
                tvThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                recyclerView.setAdapter(countryAdapter);
                layoutManager.scrollToPositionWithOffset(lastCountryPosition, lastCountryOffset);
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelect(streetPos, countryPos, villagePos);
                }
            }
        });
        tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_line_primary);
                recyclerView.setAdapter(villageAdapter);
                layoutManager.scrollToPositionWithOffset(lastVillagePosition, lastVillageOffset);
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelect(streetPos, countryPos, villagePos);
                }
            }
        });
    }

    /**
     * Returns to the initial state. Indexes become -1, and checked flags are cleared in the street
     * list and in the currently held country and village lists. The adapters are repainted, only
     * the first tab stays visible with its default text, and the street level is shown again.
     */
    public void refresh() {
        villagePos = -1;
        countryPos = -1;
        streetPos = -1;
        if (villageList != null) {
            for (StreetBean.CountryInfoBean.VillageInfoBean bean : villageList) {
                bean.setChecked(false);
            }
        }
        if (countryList != null) {
            for (StreetBean.CountryInfoBean bean : countryList) {
                bean.setChecked(false);
            }
        }
        // streetList has no null check, so this depends on setDataList having run with a non-null
        // list.
        for (StreetBean bean : streetList) {
            bean.setChecked(false);
        }
        if (villageAdapter != null) {
            villageAdapter.notifyDataSetChanged();
        }
        if (countryAdapter != null) {
            countryAdapter.notifyDataSetChanged();
        }
        if (streetAdapter != null) {
            streetAdapter.notifyDataSetChanged();
        }
        tvOne.setText("乡镇街道");
        tvTwo.setVisibility(GONE);
        tvThree.setVisibility(GONE);
        tvOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_line_primary);
        tvTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        recyclerView.setAdapter(streetAdapter);
    }

    /**
     * Example: with street 2 and its country 1 chosen, clicking street 0 unchecks street 2's
     * countries and sets countryPos and villagePos to -1. It also hides tab three and restores the
     * default texts of tabs two and three. Clicking street 2 again keeps the country and village
     * choice.
     */
    private void handleStreetSelected(int position) {
        tvTwo.setVisibility(View.VISIBLE);
        tvTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_line_primary);
        tvOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // This is set before the change check, so the country listener always reads the clicked
        // street's list.
        countryList = streetList.get(position).getCountryInfo();
        if (streetPos != position) {
            tvThree.setVisibility(View.GONE);
            // streetPos still holds the previous street here, so this unchecks the countries of
            // the street being left.
            if (countryPos != -1 && streetList.get(streetPos).getCountryInfo() != null) {
                for (StreetBean.CountryInfoBean bean : streetList.get(streetPos).getCountryInfo()) {
                    bean.setChecked(false);
                }
            }
            villagePos = -1;
            countryPos = -1;
            tvTwo.setText("村社区");
            tvThree.setText("小区");
        }
        streetPos = position;
        tvOne.setText(streetList.get(position).getStreetName());
        // Exactly one street ends up checked, which drives the icon and color in StreetAdapter.
        for (int i = 0; i < streetList.size(); i++) {
            if (i == position) {
                streetList.get(i).setChecked(true);
            } else {
                streetList.get(i).setChecked(false);
            }
        }
        streetAdapter.notifyDataSetChanged();
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(streetPos, countryPos, villagePos);
        }
    }

    /**
     * Switching to a different country drops the village choice and unchecks the previous
     * country's villages. Reselecting the same country keeps them.
     */
    private void handleCountrySelected(int position) {
        if (countryPos != position) {
            villagePos = -1;
            tvThree.setText("小区");
            if (countryPos != -1 && countryList.get(countryPos).getVillageInfo() != null) {
                for (StreetBean.CountryInfoBean.VillageInfoBean bean : countryList.get(countryPos).getVillageInfo()) {
                    bean.setChecked(false);
                }
            }
        }
        this.countryPos = position;
        for (int i = 0; i < countryList.size(); i++) {
            if (i == position) {
                countryList.get(i).setChecked(true);
            } else {
                countryList.get(i).setChecked(false);
            }
        }
        countryAdapter.notifyDataSetChanged();
        // villageList becomes the chosen country's villages and may be null or empty.
        // handleVillageSelected and refresh read it later.
        villageList = countryList.get(position).getVillageInfo();
        // When villages exist, tab three appears and takes the underline, matching the village
        // list the caller shows next. Otherwise tab two keeps the underline because the country
        // list stays visible.
        if (villageList != null && villageList.size() > 0) {
            tvThree.setVisibility(VISIBLE);
            tvThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_line_primary);
            tvOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvThree.setVisibility(GONE);
            tvTwo.setVisibility(VISIBLE);
            tvTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_line_primary);
            tvOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        tvTwo.setText(countryList.get(position).getCountryName());
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(streetPos, countryPos, villagePos);
        }
    }

    /**
     * This is reached only from VillageAdapter clicks, and that adapter is built only for a
     * non-empty villageList, so position indexes it directly.
     */
    private void handleVillageSelected(int position) {
        villagePos = position;
        tvThree.setText(villageList.get(position).getVillageName());
        for (int i = 0; i < villageList.size(); i++) {
            if (i == position) {
                villageList.get(i).setChecked(true);
            } else {
                villageList.get(i).setChecked(false);
            }
        }
        villageAdapter.notifyDataSetChanged();
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(streetPos, countryPos, villagePos);
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * The padding applies to the list only, not to the tabs above it.
     */
    public void setBottomPadding(int bottomPadding){
        recyclerView.setPadding(0,0,0,bottomPadding);
    }

}

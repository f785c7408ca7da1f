// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker) in this build, written for this project.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog of linked province / city / county wheels.
 * The address data is read from the app asset {@link #ASSET}: a JSON array of provinces
 * {"code","name","city":[{"code","name","area":[{"code","name"}]}]}. Without that asset the wheels
 * stay empty and confirming picks nothing.
 * Address mode 1 shows province and city only (county null); any other mode shows all three.
 */
public class AddressPicker {

    public static final String ASSET = "china_address.json";

    private final Activity activity;
    private final LinkageWheelLayout wheelLayout;
    private final TextView titleView;
    private int addressMode;
    private Object defaultProvince;
    private Object defaultCity;
    private Object defaultCounty;
    private OnAddressPickedListener listener;
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private final List<List<CityEntity>> cities = new ArrayList<>();
    private final List<List<List<CountyEntity>>> counties = new ArrayList<>();
    private Dialog dialog;

    public AddressPicker(Activity activity) {
        this.activity = activity;
        wheelLayout = new LinkageWheelLayout(activity);
        titleView = new TextView(activity);
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    /** Entities (or names) to select when the picker opens; null for none. */
    public void setDefaultValue(Object province, Object city, Object county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.first;
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.second;
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.third;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        loadData();
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton(activity.getString(android.R.string.cancel));
        TextView ok = barButton(activity.getString(android.R.string.ok));
        titleView.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final WheelView first = wheelLayout.first;
        final WheelView second = wheelLayout.second;
        final WheelView third = wheelLayout.third;
        // Only mode 1 hides a wheel here. In AndroidPicker, mode 2 (city and county) hides the
        // province wheel, but this stub still shows all three wheels for it.
        third.setVisibility(addressMode == 1 ? View.GONE : View.VISIBLE);
        int p = indexOf(provinces, defaultProvince);
        first.setItems(provinces, p);
        int c = indexOf(citiesOf(first.getValue()), defaultCity);
        second.setItems(citiesOf(first.getValue()), c);
        third.setItems(countiesOf(first.getValue(), second.getValue()), indexOf(countiesOf(first.getValue(), second.getValue()), defaultCounty));
        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                second.setItems(citiesOf(newVal), 0);
                third.setItems(countiesOf(newVal, 0), 0);
                wheelLayout.notifySelected();
            }
        });
        second.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                third.setItems(countiesOf(first.getValue(), newVal), 0);
                wheelLayout.notifySelected();
            }
        });
        third.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                wheelLayout.notifySelected();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                ProvinceEntity province = (ProvinceEntity) first.currentItem();
                if (province == null || listener == null) {
                    return;
                }
                CountyEntity county = addressMode == 1 ? null : (CountyEntity) third.currentItem();
                listener.onAddressPicked(province, (CityEntity) second.currentItem(), county);
            }
        });
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private List<CityEntity> citiesOf(int province) {
        return province >= 0 && province < cities.size() ? cities.get(province) : null;
    }

    private List<CountyEntity> countiesOf(int province, int city) {
        if (province < 0 || province >= counties.size()) {
            return null;
        }
        List<List<CountyEntity>> list = counties.get(province);
        return city >= 0 && city < list.size() ? list.get(city) : null;
    }

    private static int indexOf(List<?> list, Object value) {
        if (list == null || value == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i)).equals(String.valueOf(value))) {
                return i;
            }
        }
        return 0;
    }

    private void loadData() {
        provinces.clear();
        cities.clear();
        counties.clear();
        try {
            InputStream in = activity.getAssets().open(ASSET);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            in.close();
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                provinces.add(new ProvinceEntity(p.optString("code"), p.optString("name")));
                List<CityEntity> cityList = new ArrayList<>();
                List<List<CountyEntity>> countyLists = new ArrayList<>();
                JSONArray cityArray = p.optJSONArray("city");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    cityList.add(new CityEntity(c.optString("code"), c.optString("name")));
                    List<CountyEntity> countyList = new ArrayList<>();
                    JSONArray areaArray = c.optJSONArray("area");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        JSONObject a = areaArray.getJSONObject(k);
                        countyList.add(new CountyEntity(a.optString("code"), a.optString("name")));
                    }
                    countyLists.add(countyList);
                }
                cities.add(cityList);
                counties.add(countyLists);
            }
        } catch (Exception e) {
            // no address data: the wheels stay empty
            provinces.clear();
            cities.clear();
            counties.clear();
        }
    }
}

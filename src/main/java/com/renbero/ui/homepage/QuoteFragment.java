/*
 * Shows the account's quotes in one list under three radio tabs, Active, Contacted and Expired,
 * and opens the tapped quote in QuoteDetailActivity. Each tab's loader posts a JSON page request
 * and, while audit is set, drops rows whose category value is ALUMINUM, BRASS or BARE COPPER. It
 * then hands the result to myhandle, which swaps the list adapter on the fragment's thread only if
 * that tab is still checked. Every list response also calls getQuoteCount, whose result rewrites
 * the three button labels. onActivityCreated must run first, since it sets accountId, the language
 * header, the color filters and the HTTP client the loaders use.
 */
package com.renbero.ui.homepage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.renbero.MainApplication;
import com.renbero.R;
import com.renbero.data.bean.GetFastQuoteList;
import com.renbero.data.bean.GetQouteCount;
import com.renbero.util.HttpUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QuoteFragment extends Fragment {
    /**
     * Built once in onActivityCreated and shared by the three list loaders; getQuoteCount builds
     * its own client instead, so this field must exist before any list request but not before a
     * count request.
     */
    OkHttpClient okHttpClient;
    MainApplication app;
    /**
     * quote_listview is the one list every tab fills: a tab switch or a response swaps its
     * adapter, so the rows always come from a single tab's response.
     */
    ListView quote_listview,quote_listview2,quote_listview3;
    RadioGroup radioGroup;
    /**
     * Their text is rewritten by message 0 in myhandle to the tab label followed by a count, so
     * the layout's own text is only shown until the first count response arrives.
     */
    RadioButton quote_Active_button,quote_Contacted_button,quote_Expired_button;
    ProgressDialog progressDialog,progressDialog2,progressDialog3;
    /**
     * Only quote_active_SwipeRefreshLayout gets a listener, and every loader stops its spinner,
     * whichever tab asked, so one pull-to-refresh serves all three tabs.
     */
    SwipeRefreshLayout quote_active_SwipeRefreshLayout,quote_contacted_SwipeRefreshLayout,quote_expired_SwipeRefreshLayout;
    GetQouteCount getQouteCount;
    /**
     * Each of these three holds the last filtered response for its tab and is assigned only inside
     * myhandle, in the same step that installs its adapter, so the adapter and onItemClick read
     * the same rows.
     */
    GetFastQuoteList GetFastContactedList;
    GetFastQuoteList GetFastExpiredList;
    GetFastQuoteList GetFastActiveList;
    /**
     * The device locale's language code; "zh" makes the rows show the Chinese ask name and the
     * category's dict label, and any other value shows the ask name and dict value.
     */
    String language;
    /**
     * quoteId and isExpired are filled by onItemClick from the tapped row just before they are put
     * into the detail Intent; they carry nothing between clicks.
     */
    int quoteId;
    /**
     * Sent as the languageType header on every request; it stays "English" unless
     * onActivityCreated finds the language "zh" and switches it to "China".
     */
    String header_language = "English";
    boolean isExpired = false;
    List<String> cnCountryList ;
    /**
     * filter has saturation 0, giving a grey image for expired rows, and filter_normal has
     * saturation 1, restoring full color on rows that are not expired.
     */
    ColorMatrixColorFilter filter;
    ColorMatrixColorFilter filter_normal;
    /**
     * Starts as the argument from newInstance and is then replaced by the stored preference when
     * one exists, so every request uses the preference value if present.
     */
    int accountId ;
    //判断是否过滤到铝和铜的按钮
    boolean audit = true;

    /**
     * Puts the account id in the argument Bundle rather than a field, because fragment arguments
     * are restored when the system recreates the fragment, and onCreateView reads it back from
     * there.
     */
    public static   QuoteFragment newInstance(int accountId){
        QuoteFragment quoteFragment = new QuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("accountId", accountId);
        quoteFragment.setArguments(bundle);
        return quoteFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here so the value exists before onActivityCreated uses it as the default for the
        // preference lookup; getArguments() is non-null only when the fragment was made through
        // newInstance or given arguments some other way.
        accountId = getArguments().getInt("accountId");
        return inflater.inflate(R.layout.fragment_quote, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the bare language code is compared, so any Chinese locale, whatever its region,
        // gives "zh" and the "China" header.
        language= getResources().getConfiguration().locale.getLanguage();
        if (language.equals("zh")){
            header_language = "China";
        }
        // Both filters are built once and reused by every row; a recycled row may have held a
        // greyed image, so non-expired rows must set filter_normal explicitly rather than leave
        // the old filter on.
        ColorMatrix cm = new ColorMatrix();
        ColorMatrix cm2 = new ColorMatrix();
        cm.setSaturation(0);
        cm2.setSaturation(1.0f);
        filter = new ColorMatrixColorFilter(cm);
        filter_normal = new ColorMatrixColorFilter(cm2);
        // getInt returns the passed accountId when the "data" preferences have no "accountId" key;
        // for example an argument of 12 with a stored 30 gives 30, and with nothing stored gives
        // 12.
        accountId = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getInt("accountId",accountId);
        Log.i("qtrace", "quote SharedPreferences AccountId=" + accountId);
        // Must be assigned before getActiveList below, which calls newCall on it.
        okHttpClient = new OkHttpClient();

        // These lookups need the inflated view from onCreateView, and the handler later uses
        // radioGroup and the buttons, so they must be found before any response can be handled.
        radioGroup = (RadioGroup) getView().findViewById(R.id.quote_radiogroup);
        quote_Active_button = (RadioButton) getView().findViewById(R.id.btn_0);
        quote_Contacted_button = (RadioButton) getView().findViewById(R.id.btn_1);
        quote_Expired_button = (RadioButton) getView().findViewById(R.id.btn_2);
        quote_listview = (ListView) getView().findViewById(R.id.quote_listview);
        quote_active_SwipeRefreshLayout=(SwipeRefreshLayout) getView().findViewById(R.id.quote_active_SwipeRefreshLayout);
        // Starts the count and Active requests at once; the Active response is shown only if the
        // Active button is checked when myhandle receives it, otherwise message 1 is dropped.
        getQuoteCount();
        try {
            getActiveList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A pull reloads only the tab that is checked at that moment; the spinner is stopped later
        // by the matching response path, either in myhandle or by a post from the callback.
        quote_active_SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                Log.i("qtrace","in OnRefreshListener state="+state);
                // The three branches compare the checked id with each button; if none is checked,
                // no request runs and nothing in this listener stops the spinner.
                if (radioGroup.getCheckedRadioButtonId()==R.id.btn_0){
                    try {
                        getActiveList();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (radioGroup.getCheckedRadioButtonId()==R.id.btn_1){
                    try {
                        getContactedList();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (radioGroup.getCheckedRadioButtonId()==R.id.btn_2){
                    try {
                        getExpiredList();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // The click reads the row from the response list of the checked button. This only matches
        // the row on screen while the adapter and the list belong to the same tab. Clearing the
        // adapter on every tab switch, and dropping another tab's response in myhandle, keeps the
        // two together.
        quote_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("qtrace", "in onItemClick position=" + position);
                Log.i("qtrace", "in onItemClick id=" + id);
                Log.i("qtrace", "in onItemClick state=" + state);
                Log.i("qtrace","CheckedRadioButtonId="+radioGroup.getCheckedRadioButtonId());
                // The row position indexes the filtered list of the checked tab, which is the list
                // its adapter draws, so the position of the tapped row matches an element there.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.btn_0:
                        // For example, if the Active response held three rows and the first was
                        // ALUMINUM, the stored list has two rows, and tapping row 0 reads the
                        // quote that was second in the raw response.
                        quoteId=GetFastActiveList.getData().getList().get(position).getQuoteId();
                        if (GetFastActiveList.getData().getList().get(position).getStatus().equals("Expired")){
                            isExpired=true;
                        } else {
                            isExpired=false;
                        }
                        Log.i("qtrace","quoteId in Active="+quoteId);
                        break;
                    case R.id.btn_1:
                        quoteId=GetFastContactedList.getData().getList().get(position).getQuoteId();
                        if (GetFastContactedList.getData().getList().get(position).getStatus().equals("Expired")){
                            isExpired=true;
                        } else {
                            isExpired=false;
                        }
                        Log.i("qtrace","quoteId in Contacted="+quoteId);
                        break;
                    case R.id.btn_2:
                        quoteId=GetFastExpiredList.getData().getList().get(position).getQuoteId();
                        // Every row on the Expired tab is treated as expired without reading its
                        // status, while the other two tabs take the flag from the row's status
                        // string.
                        isExpired=true;
                        Log.i("qtrace","quoteId in Expired="+quoteId);
                        break;
                }
                // The detail screen receives the int extra "quoteId" and the boolean extra
                // "isExpired"; if the checked id matched no case, the values left by the previous
                // click are sent.
                Intent intent=new Intent();
                intent.putExtra("quoteId" , quoteId);
                intent.putExtra("isExpired",isExpired);
                intent.setClass(getActivity(), QuoteDetailActivity.class);
                startActivity(intent);
            }
        });
        // Each switch records the tab in state, clears the list at once, and loads that tab's
        // rows, so the old tab's rows are never shown under the new tab's button.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.i("qtrace","i=================="+checkedId);
                Log.i("qtrace","R.id.btn_0=================="+R.id.btn_0);
                Log.i("qtrace","R.id.btn_1=================="+R.id.btn_1);
                Log.i("qtrace","R.id.btn_2=================="+R.id.btn_2);
                switch (checkedId) {
                    case R.id.btn_0:
                        Log.i("qtrace","incase 0");
                        // state is read only by the log lines in onRefresh and onItemClick; the
                        // code chooses between tabs by the checked button id, not by state.
                        state=0;
                        try {
                            // Clearing the adapter before the request starts means that, until the
                            // response arrives, the list is empty and any row click has no row to
                            // hit.
                            quote_listview.setAdapter(null);
                            getActiveList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.btn_1:
                        Log.i("qtrace","incase 1");
                        state=1;
                        try {
                            quote_listview.setAdapter(null);
                            getContactedList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.btn_2:
                        Log.i("qtrace","incase 2");
                        state=2;
                        try {
                            quote_listview.setAdapter(null);
                            getExpiredList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Logs and passes on to the base class; requests already queued keep running, and their
        // callbacks still reach myhandle after the fragment stops.
        Log.w("qtrace", "QuoteFragment on Stop");
        super.onStop();
    }
    /**
     * 0, 1 and 2 follow btn_0, btn_1 and btn_2; it starts at 0 to match the Active list that
     * onActivityCreated loads first.
     */
    int state = 0;
    /**
     * Every network callback posts one of these codes here so that views are changed on the thread
     * that created the fragment. 0 carries the counts and updates the tab labels. 1, 2 and 3 carry
     * the filtered list for Active, Expired and Contacted and fill the view with it. 4 clears the
     * list; its arg1 is the button of the tab that asked. 5 shows the failure toast. 1 to 4 are
     * dropped when their tab is no longer the checked one.
     */
    Handler myhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Count replies are applied only while the fragment is added, because getString needs
            // an attached context and throws otherwise.
            if (msg.what == 0) {
                if (isAdded()) {
                    getQouteCount = (GetQouteCount) msg.obj;
                    // getString with an empty format argument gives the label, and the count is
                    // appended; with an Active count of 7 the button reads that label followed by
                    // 7.
                    quote_Active_button.setText(getString(R.string.quote_Active_Asks, "") +
                            getQouteCount.getData().getActiveQuoteCount());
                    quote_Contacted_button.setText(getString(R.string.quote_Contacted_Asks, "") +
                            (getQouteCount.getData().getContactedAskCount() - 2));
                    quote_Expired_button.setText(getString(R.string.quote_Expired_Ask, "") +
                            (getQouteCount.getData().getExpiredQuoteCount() - 2));
                }
            }
            // Message 1 carries the filtered Active response; it is applied only while btn_0 is
            // checked, so a late reply never fills the list under another tab.
            if (msg.what == 1 && radioGroup.getCheckedRadioButtonId() == R.id.btn_0) {//getActiveList
                // The adapter is cleared first, and the field is then replaced in the same handler
                // step, so the field and the installed adapter always refer to the same response.
                quote_listview.setAdapter(null);
                GetFastActiveList = (GetFastQuoteList) msg.obj;
                Log.i("qtrace", "in getActiveList setAdatper");
                // Returns with the list left empty; the callbacks send message 1 only for a
                // non-null list, so this branch does not run for their messages.
                if (GetFastActiveList.getData().getList() == null) {
                    return;
                }
                // A new anonymous adapter is built per response and reads GetFastActiveList on
                // every call, so it depends on the field not being replaced while it is installed,
                // which the clear-then-assign order above keeps.
                quote_listview.setAdapter(new BaseAdapter() {
                    // Caches the row's child views in the row's tag, so a recycled row skips the
                    // findViewById calls.
                    class Holder {
                        public ImageView img;
                        public TextView name;
                        public TextView category;
                        public TextView price;
                        public TextView offer;
                        public TextView state;
                        public TextView Expired;
                    }

                    @Override
                    public int getCount() {
                        // The row count equals the size of the filtered list, so removed
                        // categories leave no gaps or blank rows.
                        return GetFastActiveList.getData().getList().size();
                    }

                    @Override
                    public Object getItem(int position) {
                        // Returns the position itself rather than a row object; onItemClick never
                        // calls getItem and instead indexes the response list directly.
                        return position;
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        Holder holder;
                        // A null convertView means a fresh row, which is inflated and given a new
                        // Holder; otherwise the Holder stored in the recycled row's tag is reused.
                        if (convertView == null) {
                            holder = new Holder();
                            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.getquote_listview_item, parent, false);
                            holder.img = (ImageView) convertView.findViewById(R.id.quote_item_IamgeView);
                            holder.name = (TextView) convertView.findViewById(R.id.quote_item_name_textview);
                            holder.Expired = (TextView) convertView.findViewById(R.id.quote_item_expired_tv);
                            holder.category = (TextView) convertView.findViewById(R.id.quote_item_category_textview);
                            holder.price = (TextView) convertView.findViewById(R.id.quote_item_price_textview);
                            holder.offer = (TextView) convertView.findViewById(R.id.quote_item_offer_textview);
                            holder.state = (TextView) convertView.findViewById(R.id.quote_item_state_textview);
                            convertView.setTag(holder);
                        } else {
                            holder = (Holder) convertView.getTag();
                        }
                        // Glide shows no_photo until the picture loads; tying the request to
                        // convertView means it follows that row's lifecycle, so a recycled row
                        // gets its new image rather than the old one.
                        Glide.with(convertView)
                                .load(GetFastActiveList.getData().getList().get(position).getAskDetailResponse()
                                        .getPictureGenerateUrl())
                                .placeholder(R.drawable.no_photo)
                                .into(holder.img);
                        // The two language branches differ only in the text fields chosen; the
                        // expired styling and contacted label logic is the same in both.
                        if (language.equals("zh")) {
                            holder.name.setText(GetFastActiveList.getData().getList().get(position).getAskDetailResponse()
                                    .getAskChineseName());
                            holder.category.setText(GetFastActiveList.getData().getList().get(position).getCategoryInfo().getDictLabel());
                            // Both outcomes set every color and the image filter, because a
                            // recycled row may keep the grey or white styling of the row it showed
                            // before.
                            if (GetFastActiveList.getData().getList().get(position).getStatus().equals("Expired")) {
                                holder.Expired.setVisibility(View.VISIBLE);
                                holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                                holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                                holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                                holder.img.setColorFilter(filter);
                            } else {
                                holder.Expired.setVisibility(View.INVISIBLE);
                                holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                holder.img.setColorFilter(filter_normal);
                            }
                            // A contactedFlag of 1 shows the Contacted label in blue, and any
                            // other value hides it; only this Active adapter sets the label's text
                            // itself.
                            if (GetFastActiveList.getData().getList().get(position).getAskDetailResponse()
                                    .getContactedFlag() == 1) {
                                holder.state.setVisibility(View.VISIBLE);
                                holder.state.setText(getString(R.string.quote_Contacted_Asks, ""));
                                holder.state.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
                            } else {
                                holder.state.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.name.setText(GetFastActiveList.getData().getList().get(position).getAskDetailResponse()
                                    .getAskName());
                            holder.category.setText(GetFastActiveList.getData().getList().get(position).getCategoryInfo().getDictValue());
                            if (GetFastActiveList.getData().getList().get(position).getStatus().equals("Expired")) {
                                holder.Expired.setVisibility(View.VISIBLE);
                                holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                                holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                                holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                                holder.img.setColorFilter(filter);
                            } else {
                                holder.Expired.setVisibility(View.INVISIBLE);
                                holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                holder.img.setColorFilter(filter_normal);
                            }
                            if (GetFastActiveList.getData().getList().get(position).getAskDetailResponse().getContactedFlag() == 1) {
                                holder.state.setVisibility(View.VISIBLE);
                                holder.state.setText(getString(R.string.quote_Contacted_Asks, ""));
                                holder.state.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
                            } else {
                                holder.state.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The offer text is the offer count followed by the offers string, and the
                        // price is a dollar sign followed by the string form of quotedPrice.
                        holder.offer.setText(GetFastActiveList.getData().getList().get(position).getAskDetailResponse()
                                .getOfferSize() + getString(R.string.askdetail_offers_tv));
                        holder.price.setText("$" + String.valueOf(GetFastActiveList.getData().getList().get(position).getQuotedPrice()));
                        return convertView;
                    }
                });
                // A successful Active response stops the shared pull-to-refresh spinner only after
                // the new adapter is in place.
                quote_active_SwipeRefreshLayout.setRefreshing(false);
            }
            // Message 2 is the Expired response and is tied to btn_2; the message numbers do not
            // follow the button order, since Contacted uses 3.
            if (msg.what == 2 && radioGroup.getCheckedRadioButtonId() == R.id.btn_2) {//getExpiredList
                quote_listview.setAdapter(null);
                GetFastExpiredList = (GetFastQuoteList) msg.obj;
                Log.i("qtrace", "in getExpiredList setAdatper");
                if (GetFastExpiredList.getData().getList() == null) {
                    return;
                }
                quote_listview.setAdapter(new BaseAdapter() {
                    class Holder {
                        public ImageView img;
                        public TextView name;
                        public TextView category;
                        public TextView price;
                        public TextView offer;
                        public TextView state;
                        public TextView Expired;
                    }

                    @Override
                    public int getCount() {
                        return GetFastExpiredList.getData().getList().size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return position;
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        Holder holder;
                        if (convertView == null) {
                            holder = new Holder();
                            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.getquote_listview_item, parent, false);
                            holder.img = (ImageView) convertView.findViewById(R.id.quote_item_IamgeView);
                            holder.Expired = (TextView) convertView.findViewById(R.id.quote_item_expired_tv);
                            holder.name = (TextView) convertView.findViewById(R.id.quote_item_name_textview);
                            holder.category = (TextView) convertView.findViewById(R.id.quote_item_category_textview);
                            holder.price = (TextView) convertView.findViewById(R.id.quote_item_price_textview);
                            holder.offer = (TextView) convertView.findViewById(R.id.quote_item_offer_textview);
                            holder.state = (TextView) convertView.findViewById(R.id.quote_item_state_textview);
                            convertView.setTag(holder);
                        } else {
                            holder = (Holder) convertView.getTag();
                        }
                        Glide.with(convertView)
                                .load(GetFastExpiredList.getData().getList().get(position).getAskDetailResponse()
                                        .getPictureGenerateUrl())
                                .placeholder(R.drawable.no_photo)
                                .into(holder.img);
                        if (language.equals("zh")) {
                            holder.name.setText(GetFastExpiredList.getData().getList().get(position).getAskDetailResponse()
                                    .getAskChineseName());
                            holder.category.setText(GetFastExpiredList.getData().getList().get(position).getCategoryInfo().getDictLabel());
                        } else {
                            holder.name.setText(GetFastExpiredList.getData().getList().get(position).getAskDetailResponse()
                                    .getAskName());
                            holder.category.setText(GetFastExpiredList.getData().getList().get(position).getCategoryInfo().getDictValue());
                        }
                        // The Contacted label is only shown or hidden here; its text comes from
                        // the row layout, and its color is set below from the row's status.
                        if (GetFastExpiredList.getData().getList().get(position).getAskDetailResponse()
                                .getContactedFlag() == 1) {
                            holder.state.setVisibility(View.VISIBLE);
                        }else {
                            holder.state.setVisibility(View.INVISIBLE);
                        }
                        // Unlike the Active rows, these rows also color the state label and the
                        // price: grey when expired, blue and gold otherwise, set both ways because
                        // rows are recycled.
                        if (GetFastExpiredList.getData().getList().get(position).getStatus().equals("Expired")) {
                            holder.Expired.setVisibility(View.VISIBLE);
                            holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.state.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.price.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.img.setColorFilter(filter);
                        } else {
                            holder.Expired.setVisibility(View.INVISIBLE);
                            holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            holder.state.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
                            holder.price.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold));
                            holder.img.setColorFilter(filter_normal);
                        }
                        holder.offer.setText(GetFastExpiredList.getData().getList().get(position).getAskDetailResponse()
                                .getOfferSize() + getString(R.string.askdetail_offers_tv));
                        holder.price.setText("$" + String.valueOf(GetFastExpiredList.getData().getList().get(position).getQuotedPrice()));
                        return convertView;
                    }
                });
                // The Expired reply also stops the spinner of the shared refresh layout, which is
                // the only refresh layout with a listener.
                quote_active_SwipeRefreshLayout.setRefreshing(false);
            }
            // Message 3 is the Contacted response and is applied only while btn_1 is checked; its
            // adapter draws rows in the same way as the Expired one.
            if (msg.what == 3 && radioGroup.getCheckedRadioButtonId() == R.id.btn_1) {//getContactedList
                quote_listview.setAdapter(null);
                GetFastContactedList = (GetFastQuoteList) msg.obj;
                Log.i("qtrace", "in getContactedList setAdatper");
                if (GetFastContactedList.getData().getList() == null) {
                    return;
                }
                quote_listview.setAdapter(new BaseAdapter() {
                    class Holder {
                        public ImageView img;
                        public TextView name;
                        public TextView category;
                        public TextView price;
                        public TextView offer;
                        public TextView state;
                        public TextView Expired;
                    }

                    @Override
                    public int getCount() {
                        return GetFastContactedList.getData().getList().size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return position;
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        Holder holder;
                        if (convertView == null) {
                            holder = new Holder();
                            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.getquote_listview_item, parent, false);
                            holder.img = (ImageView) convertView.findViewById(R.id.quote_item_IamgeView);
                            holder.name = (TextView) convertView.findViewById(R.id.quote_item_name_textview);
                            holder.category = (TextView) convertView.findViewById(R.id.quote_item_category_textview);
                            holder.price = (TextView) convertView.findViewById(R.id.quote_item_price_textview);
                            holder.offer = (TextView) convertView.findViewById(R.id.quote_item_offer_textview);
                            holder.state = (TextView) convertView.findViewById(R.id.quote_item_state_textview);
                            holder.Expired = (TextView) convertView.findViewById(R.id.quote_item_expired_tv);
                            convertView.setTag(holder);
                        } else {
                            holder = (Holder) convertView.getTag();
                        }
                        Glide.with(convertView)
                                .load(GetFastContactedList.getData().getList().get(position).getAskDetailResponse()
                                        .getPictureGenerateUrl())
                                .placeholder(R.drawable.no_photo)
                                .into(holder.img);
                        if (language.equals("zh")) {
                            holder.name.setText(GetFastContactedList.getData().getList().get(position).getAskDetailResponse()
                                    .getAskChineseName());
                            holder.category.setText(GetFastContactedList.getData().getList().get(position).getCategoryInfo().getDictLabel());
                        } else {
                            holder.name.setText(GetFastContactedList.getData().getList().get(position).getAskDetailResponse()
                                    .getAskName());
                            holder.category.setText(GetFastContactedList.getData().getList().get(position).getCategoryInfo().getDictValue());
                        }
                        if (GetFastContactedList.getData().getList().get(position).getAskDetailResponse()
                                .getContactedFlag() == 1) {
                            holder.state.setVisibility(View.VISIBLE);
                        } else {
                            holder.state.setVisibility(View.INVISIBLE);
                        }
                        if (GetFastContactedList.getData().getList().get(position).getStatus().equals("Expired")) {
                            holder.Expired.setVisibility(View.VISIBLE);
                            holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.state.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.price.setTextColor(ContextCompat.getColor(getActivity(), R.color.test_hint));
                            holder.img.setColorFilter(filter);
                        } else {
                            holder.Expired.setVisibility(View.INVISIBLE);
                            holder.category.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            holder.name.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            holder.offer.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            holder.state.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
                            holder.price.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold));
                            holder.img.setColorFilter(filter_normal);
                        }
                        holder.offer.setText(GetFastContactedList.getData().getList().get(position).getAskDetailResponse()
                                .getOfferSize() + getString(R.string.askdetail_offers_tv));
                        holder.price.setText("$" + String.valueOf(GetFastContactedList.getData().getList().get(position).getQuotedPrice()));
                        return convertView;
                    }
                });
                // Stops the spinner after the Contacted adapter is installed, just as the other
                // two success paths do.
                quote_active_SwipeRefreshLayout.setRefreshing(false);
            }
            // Sent when the code is not 200 or the list is null. The list is cleared here, and the
            // callback posts the spinner stop to the view.
            if (msg.what == 4 && msg.arg1 == radioGroup.getCheckedRadioButtonId()) {//no data setAdapter null
                quote_listview.setAdapter(null);
            }
            // Sent by every onFailure, both for the lists and for the counts. The failure can
            // arrive after the fragment is detached, so the toast is only shown while it is added.
            if (msg.what == 5) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Sends page 1 of Active quotes, at most 20 rows before filtering, and reports through
     * myhandle: 1 with the list, 4 with btn_0 when the code is not 200 or the list is null, and 5
     * on a network failure.
     */
    private void getActiveList() throws JSONException {
        Log.i("qtrace", "in getActiveList()");
        Log.i("qtrace", "in progressDialog()");
        // The body is a JSON object with the keys accountId, quoteStatus set to "Active", and
        // tablepar holding pageNum 1 and pageSize 20.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject page = new JSONObject();
        page.put("pageNum", 1);
        page.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", accountId);
        jsonObject.put("quoteStatus", "Active");
        jsonObject.put("tablepar", page);
        String str = jsonObject.toString();
        Log.i("qtrace", "getActiveList str=" + str);
        RequestBody requestBody = RequestBody.create(mediaType, str);
        // All three list loaders POST to the same getFastQuoteList path and differ only in
        // quoteStatus and page size.
        Request request = new Request.Builder()
                .url(HttpUtil.url + "/recycle/quote/getFastQuoteList")
                .addHeader("languageType", header_language)
                .post(requestBody)
                .build();
        // enqueue runs the call off the calling thread, and OkHttp delivers its callbacks on a
        // background thread, so every view change from them goes through myhandle or View.post.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("qtrace", "getActiveList onFailure");
                // The spinner is stopped with View.post because this callback runs on a background
                // thread; message 5 then shows the failure toast if the fragment is still added.
                quote_active_SwipeRefreshLayout.post(() -> quote_active_SwipeRefreshLayout.setRefreshing(false));
                myhandle.sendEmptyMessage(5);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory at once, and the body can be read only
                // once, so every later step uses str.
                String str = response.body().string();
                Log.i("qtrace", "getActiveList response=" + str);
                Gson gson = new Gson();
                // The response is parsed and filtered in a local of the field's name. myhandle puts
                // it in the field together with its adapter, so a redraw or a click reads the list
                // on screen.
                GetFastQuoteList GetFastActiveList = gson.fromJson(str, GetFastQuoteList.class);
                // Every list response also refreshes the tab counts, so the button labels follow
                // each load and each pull-to-refresh.
                getQuoteCount();
                // Both a non-200 code and a null list lead to the else branch, which clears the
                // list only if Active is still the checked tab.
                if (GetFastActiveList.getCode() == 200 && GetFastActiveList.getData().getList() != null) {
                    if (audit){
                        Log.i("wanted","遍历以前size="+GetFastActiveList.getData().getList().size());
                        // After remove(j), the next element shifts into slot j, so j-- makes the
                        // loop test it again; for the list ALUMINUM, BRASS, STEEL, both of the
                        // first two are removed and STEEL is kept.
                        for (int j=0;j<GetFastActiveList.getData().getList().size();j++){
                            String str_audit=GetFastActiveList.getData().getList().get(j).getCategoryInfo().getDictValue();
                            // The non-short-circuit | evaluates every equals call, but the result
                            // is the same as ||; the match is exact and case-sensitive on the
                            // category's dict value.
                            boolean str_audit_bool = str_audit.equals("BRASS")|str_audit.equals("BARE COPPER");
                            if ((str_audit.equals("ALUMINUM")|str_audit_bool)){
                                GetFastActiveList.getData().getList().remove(j);
                                j--;
                            }
                        }
                        Log.i("wanted","遍历以后size="+GetFastActiveList.getData().getList().size());
                    }
                    // The list is filtered on the background thread before it is posted, so
                    // myhandle and the adapter only ever see the reduced list.
                    myhandle.obtainMessage(1, GetFastActiveList).sendToTarget();
                } else {
                    // arg1 carries btn_0 so that myhandle clears the list only while the Active
                    // tab is still checked.
                    myhandle.obtainMessage(4, R.id.btn_0, 0).sendToTarget();
                    quote_active_SwipeRefreshLayout.post(() -> quote_active_SwipeRefreshLayout.setRefreshing(false));
                }
            }
        });
    }

    /**
     * Requests page 1 of Expired quotes with pageSize 40, twice the other tabs, and posts 2 on
     * success or 4 with btn_2 when the reply has no usable list.
     */
    private void getExpiredList() throws JSONException {
        Log.i("qtrace", "in getExpiredList()");
        Log.i("qtrace", "in progressDialog2()");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject page = new JSONObject();
        page.put("pageNum", 1);
        page.put("pageSize", 40);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", accountId);
        jsonObject.put("quoteStatus", "Expired");
        jsonObject.put("tablepar", page);
        String str = jsonObject.toString();
        Log.i("qtrace", "getExpiredList str=" + str);
        RequestBody requestBody = RequestBody.create(mediaType, str);
        Request request = new Request.Builder()
                .url(HttpUtil.url + "/recycle/quote/getFastQuoteList")
                .addHeader("languageType", header_language)
                .post(requestBody)
                .build();
        Log.i("qtrace", "getExpiredList str=" + str);
        // Failure handling matches the other loaders: stop the shared spinner through a post, then
        // send message 5 for the toast.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                quote_active_SwipeRefreshLayout.post(() -> quote_active_SwipeRefreshLayout.setRefreshing(false));
                myhandle.sendEmptyMessage(5);
                Log.i("qtrace", "getExpiredList onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.i("qtrace", "getExpiredList response=" + str);
                Gson gson = new Gson();
                // Parsed into a local that shadows the field; the field is set only when myhandle
                // accepts message 2 while btn_2 is checked.
                GetFastQuoteList GetFastExpiredList = gson.fromJson(str, GetFastQuoteList.class);
                getQuoteCount();
                if (GetFastExpiredList.getCode() == 200 && GetFastExpiredList.getData().getList() != null) {
                    if (audit){
                        Log.i("wanted","遍历以前size="+GetFastExpiredList.getData().getList().size());
                        for (int j=0;j<GetFastExpiredList.getData().getList().size();j++){
                            String str_audit=GetFastExpiredList.getData().getList().get(j).getCategoryInfo().getDictValue();
                            boolean str_audit_bool = str_audit.equals("BRASS")|str_audit.equals("BARE COPPER");
                            if ((str_audit.equals("ALUMINUM")|str_audit_bool)){
                                GetFastExpiredList.getData().getList().remove(j);
                                j--;
                            }
                        }
                        Log.i("wanted","遍历以后size="+GetFastExpiredList.getData().getList().size());
                    }
                    // Posted as message 2, which myhandle ties to btn_2.
                    myhandle.obtainMessage(2, GetFastExpiredList).sendToTarget();
                } else {
                    // On no data the list is cleared only if the Expired tab is still checked, and
                    // the spinner is stopped either way.
                    myhandle.obtainMessage(4, R.id.btn_2, 0).sendToTarget();
                    quote_active_SwipeRefreshLayout.post(() -> quote_active_SwipeRefreshLayout.setRefreshing(false));
                }
            }
        });
    }

    /**
     * Loads page 1 of Contacted quotes, 20 rows before filtering, and follows the same request,
     * filter and reply steps as getActiveList, with message 3 and btn_1.
     */
    private void getContactedList() throws JSONException {
        Log.i("qtrace", "in getContactedList()");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject page = new JSONObject();
        page.put("pageNum", 1);
        page.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", accountId);
        jsonObject.put("quoteStatus", "Contacted");
        jsonObject.put("tablepar", page);
        String str = jsonObject.toString();
        Log.i("qtrace", "getContactedList str=" + str);
        RequestBody requestBody = RequestBody.create(mediaType, str);
        Request request = new Request.Builder()
                .url(HttpUtil.url + "/recycle/quote/getFastQuoteList")
                .addHeader("languageType", header_language)
                .post(requestBody)
                .build();
        // The callback's structure matches the other loaders, so a change to one reply path
        // usually needs the same change in all three.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                quote_active_SwipeRefreshLayout.post(() -> quote_active_SwipeRefreshLayout.setRefreshing(false));
                myhandle.sendEmptyMessage(5);
                Log.i("qtrace", "getActiveList onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.i("qtrace", "getContactedList response=" + str);
                Gson gson = new Gson();
                // Kept in a local until myhandle accepts message 3, so a reply that arrives for a
                // tab no longer checked never replaces the field that onItemClick reads.
                GetFastQuoteList GetFastContactedList = gson.fromJson(str, GetFastQuoteList.class);
                getQuoteCount();
                if (GetFastContactedList.getCode() == 200 && GetFastContactedList.getData().getList() != null) {
                    if (audit){
                        Log.i("wanted","遍历以前size="+GetFastContactedList.getData().getList().size());
                        for (int j=0;j<GetFastContactedList.getData().getList().size();j++){
                            String str_audit=GetFastContactedList.getData().getList().get(j).getCategoryInfo().getDictValue();
                            boolean str_audit_bool = str_audit.equals("BRASS")|str_audit.equals("BARE COPPER");
                            if ((str_audit.equals("ALUMINUM")|str_audit_bool)){
                                GetFastContactedList.getData().getList().remove(j);
                                j--;
                            }
                        }
                        Log.i("wanted","遍历以后size="+GetFastContactedList.getData().getList().size());
                    }
                    // Message 3 is the Contacted reply, and myhandle shows it only while btn_1 is
                    // checked.
                    myhandle.obtainMessage(3, GetFastContactedList).sendToTarget();
                } else {
                    // btn_1 in arg1 limits the clearing to the Contacted tab.
                    myhandle.obtainMessage(4, R.id.btn_1, 0).sendToTarget();
                    quote_active_SwipeRefreshLayout.post(() -> quote_active_SwipeRefreshLayout.setRefreshing(false));
                }
            }
        });
    }

    /**
     * Fetches the three tab counts with a GET and posts them as message 0; it runs at start and
     * after every list response, so a load triggers two requests.
     */
    private void getQuoteCount() {
        Log.i("", "in getQuote");
        // The account id goes in the query string here, while the list requests carry it in the
        // JSON body.
        String url1 = HttpUtil.url + "/recycle/quote/getQuoteCount?accountId=" + accountId;
        Log.i("", "url=" + url1);
        Request request = new Request.Builder()
                .url(url1)
                .addHeader("languageType", header_language)
                .get().build();
        // A new client is created on each call rather than using the field, so this method does
        // not depend on onActivityCreated having set okHttpClient.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("qtrace", "in getQuote onFailure");
                myhandle.sendEmptyMessage(5);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("qtrace", "in getQuote onResponse");
                String str = response.body().string();
                Log.i("qtrace", "in getQuote onResponse str===" + str);
                Gson gson = new Gson();
                GetQouteCount getQouteCount = gson.fromJson(str, GetQouteCount.class);
                // Only a code of 200 reaches the handler; any other code is dropped without a
                // toast, so the labels keep their previous text.
                if (getQouteCount.getCode() == 200) {
                    myhandle.obtainMessage(0, getQouteCount).sendToTarget();
                }
            }
        });
    }

}

/*
 * Lets the user search for a place with AMap services, pick one of the matching POIs and return
 * its address and coordinates to the calling screen. While isEdit is true, typing requests input
 * tips through searchMap, and onGetInputtips fills the suggestion list. Tapping a suggestion
 * clears isEdit, puts the name in the field and runs searchAccurateMap. onPoiSearched then shows
 * the POIs with the first one selected, and tapping a row moves the selection. onClickSure builds
 * the result from the selected POI. All of this shared state lives in DataHandler, which comes
 * from DataFactory with the saved state.
 */
package com.dorriza.symelia.ui.activities.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivitySearchMapBinding;
import com.dorriza.symelia.databinding.ViewItemAddressBinding;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class SearchMapActivity extends BaseActivity implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {
	
	private ActivitySearchMapBinding binding;
	private DataHandler data;

    /**
     * Suggestion names, kept in the same order as data.countries so that a list position indexes
     * both.
     */
    ArrayAdapter<String> adapterList;
    /**
     * POI rows show imgLocationRight only on the row at data.position, so each notifyDataChange
     * redraws the selection marker.
     */
    private SimpleAdapter<PoiItem> adapter=new SimpleAdapter<PoiItem>(){
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_address;
        }
        @Override
        protected void onBindData(ViewDataBinding binding, PoiItem resultData, int position) {
            super.onBindData(binding, resultData, position);
            ViewItemAddressBinding b= (ViewItemAddressBinding) binding;
            if (data.position==position){
                b.imgLocationRight.setVisibility(View.VISIBLE);
            }else {
                b.imgLocationRight.setVisibility(View.GONE);
            }
        }
    };
	@Override
	protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_map,parent,true);
		// Every listener set up below reads data, so it must be assigned before they can fire.
		data= DataFactory.create(savedInstanceState,DataHandler.class);
//         数据绑定
        binding.setClickHandler(new ClickHandler());
        adapterList= new ArrayAdapter<>(this,android.R.layout.simple_list_item_1);
        binding.lvAddressKey.setAdapter(adapterList);
        binding.lvLocation.setDivider(ContextCompat.getDrawable(this,R.color.line_gray));
        // One density-independent pixel converted to pixels, for example 3 px at density 3.
        binding.lvLocation.setDividerHeight((int) (1*getResources().getDisplayMetrics().density));

        binding.edtSearchAddress.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Tapping the field re-enters edit mode, so the next change shows suggestions
                // instead of POIs.
                data.isEdit=true;
            }
        });

        binding.edtSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("address---1111111111");
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // isEdit chooses the panel: suggestions while typing, or the POI list and bottom
                // bar after a suggestion was chosen.
                if(data.isEdit){
                    binding.lvAddressKey.setVisibility(View.VISIBLE);
                    binding.lvLocation.setVisibility(View.GONE);
                    binding.linAddressBottom.setVisibility(View.GONE);
                }else {
                    binding.lvAddressKey.setVisibility(View.GONE);
                    binding.lvLocation.setVisibility(View.VISIBLE);
                    binding.linAddressBottom.setVisibility(View.VISIBLE);
                }
                System.out.println("address---22222222222");
                String newText = binding.edtSearchAddress.getText().toString();
                // Empty text sends no query, so the previous suggestions stay in the list.
                if (!newText.equals("")) {
                    searchMap(newText);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("address---3333333333333");
            }
        });//添加监听;
	}

	@Override
	protected String getPageTitle() {
		return "选择物品发布地点";
	}

    public void searchMap(String key) {
        // A null city together with setCityLimit(false) leaves the tips unrestricted by city.
        InputtipsQuery inputquery = new InputtipsQuery(key, null);
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(SearchMapActivity.this, inputquery);
        inputTips.setInputtipsListener(SearchMapActivity.this);
        inputTips.requestInputtipsAsyn();
    }

    //搜索框精确匹配地址;
    public void searchAccurateMap(String keyWord) {

        // Empty type and null city, fetching only the first page of at most 15 POIs.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", null);
        query.setPageSize(15);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(SearchMapActivity.this, query);
        poiSearch.setOnPoiSearchListener(SearchMapActivity.this);
        poiSearch.searchPOIAsyn();//异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // On a failure code or a null result, the previous list and selection stay unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        data.poiItem.set(pois);
        // Selection resets to the first POI, so onClickSure indexes a valid item whenever the list
        // is non-empty.
        data.position=0;
        adapter.setDataList(pois);
        binding.lvLocation.setAdapter(adapter);
        binding.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                data.position=position;
                adapter.notifyDataChange();
            }
        });
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // The shared countries list is refilled in place and copied into adapterList, so both hold
        // the same names in the same order.
        data.countries.get().clear();
        adapterList.clear();
        //把tips遍历得到list
        for (int j = 0; j < list.size(); j++) {
            data.countries.get().add(list.get(j).getName());
        }
        adapterList.addAll(data.countries.get());
        adapterList.notifyDataSetChanged();
        binding.lvAddressKey.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                data.isEdit=false;
                // setText fires the watcher with isEdit now false, which switches back to the POI
                // panel. Since the text is non-empty, the watcher also issues another tips query.
                binding.edtSearchAddress.setText(adapterList.getItem(position));
                // The keyword is looked up by the same position in data.countries, which matches
                // the tapped adapter row.
                String keyWord = data.countries.get().get(position);
                searchAccurateMap(keyWord);
            }
        });
    }

    public class ClickHandler{

        /**
         * The search button runs the same tips query as typing, whatever the edit state.
         */
        public void onClickSearch(View view) {
            String newText = binding.edtSearchAddress.getText().toString();
            if (!newText.equals("")) {
                searchMap(newText);
            }
        }

        public void onClickSure(View view) {
            // Confirming with a null or empty POI list shows a toast and keeps the screen open.
            if (data.poiItem.get()==null){
                showToast("请选择地址");
            }else if (data.poiItem.get().size()==0){
                showToast("请选择地址");
            }else{
                Intent intent=new Intent();
                // Title and snippet are joined by "/", and the detail text is appended directly:
                // title "A", snippet "B" and detail "3F" give "A/B3F".
                intent.putExtra("ADDRESS",data.poiItem.get().get(data.position).getTitle()+"/"+data.poiItem.get().get(data.position).getSnippet()+binding.edtLocationDetail.getText().toString());
                intent.putExtra("ADDRESS_LAT",data.poiItem.get().get(data.position).getLatLonPoint().getLatitude());
                intent.putExtra("ADDRESS_LNG",data.poiItem.get().get(data.position).getLatLonPoint().getLongitude());
                // The caller receives result code 11 with ADDRESS, ADDRESS_LAT and ADDRESS_LNG
                // extras.
                setResult(11,intent);
                finish();
            }
        }
    }

	/**
	 * The fields are read and written directly by the Parcelable wrapper, so field types and order
	 * must stay in step with its write and read.
	 */
	@Parcel
	public static class DataHandler{
		/**
		 * Both lists start empty, so the search callbacks can call get() without a prior search.
		 * isEdit starts true so the first typing shows suggestions, and position defaults to 0.
		 */
		ObservableField<ArrayList<PoiItem>> poiItem=new ObservableField<>(new ArrayList<PoiItem>());
		ObservableField<ArrayList<String>> countries=new ObservableField<>(new ArrayList<String>());
		public boolean isEdit=true;
		public int position;
	}
}

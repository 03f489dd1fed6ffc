/*
 * Edits the signed-in user's profile: it loads the user from the API, keeps an untouched copy for
 * change detection, and opens child activities whose results are written back into the bound
 * DataHandler. Pictures sit in a horizontal RecyclerView with drag reordering and deletion. New
 * images pass through Matisse selection, cropping and background compression before joining the
 * adapter list. On save, local images are resized and uploaded to OSS with an API token, and the
 * user update is sent once every picture has a remote URL. Region picking waits for a worker
 * thread to parse address.json, signalled through a Handler.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore.Images;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityEditMineBinding;
import com.dorriza.symelia.databinding.ViewItemUploadImageBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.JsonBean;
import com.dorriza.symelia.model.OssToken;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.adapter.EditMineAdapter;
import com.dorriza.symelia.ui.components.GifSizeFilter;
import com.dorriza.symelia.util.BitmapUtils;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.FileUtil;
import com.dorriza.symelia.util.GetJsonDataUtil;
import com.dorriza.symelia.util.ImageUtil;
import com.dorriza.symelia.util.OssUploadUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.parceler.Parcel;

import retrofit2.Response;

public class EditMineActivity extends BaseActivity {

    ActivityEditMineBinding binding;
    @Parcel
    public static class DataHandler{
        public ObservableField<User> user = new ObservableField<>(new User());
        public ObservableField<User> initUser = new ObservableField<>(new User());
        public ObservableField<ArrayList<String>> lists = new ObservableField<>(new ArrayList<String>());    //待上传OSS的本地图片路径
        public ObservableField<ArrayList<String>> listPhoto =new ObservableField<>(new ArrayList<String>());  //图片数据列表初始设置及修改
    }

    /**
     * Bound as the layout's click handler. Each method opens an editor for one field with its
     * current value, and onActivityResult applies the returned value.
     */
    public class ClickHandler{
        public void onClickSaveEdit(View view){
           // getDataDelHttp keeps only local images, passed through ImageUtil and saved as new
           // files, and drops remote http URLs. When nothing is left, the adapter list, holding
           // only remote URLs, becomes user.pictures and the update goes out directly; otherwise
           // the upload path fills pictures as each file finishes.
           List<String> lists = getDataDelHttp(adapter.getDataList());
           data.lists.set((ArrayList<String>) lists);
            if (lists.size()==0){
                data.user.get().pictures= (ArrayList<String>) adapter.getDataList();
                requestUpdateUsers();
            }else {
                requestUpdateOSS(lists);
            }
        }

        public void onClickSetName(View view){
            Intent i =new Intent(EditMineActivity.this,EditNameActivity.class);
            // EDIT_CODE tells EditNameActivity which field is edited, and it comes back unchanged
            // in the result: 1 is nickname, 2 is symeliaNo, 3 is email.
            i.putExtra("EDIT_CODE",1);
            i.putExtra("EDIT_NAME",data.user.get().nickname);
            startActivityForResult(i,Constants.REQUEST_EDITNAME);
        }
        public void onClickSetSymelia(View view){
            // Users whose verify is not 1 are sent to PeopleInfoActivity first. A verified user
            // can set symeliaNo here only while it is still null.
            if(data.user.get().verify!=1){
                Intent i =new Intent(EditMineActivity.this,PeopleInfoActivity.class);
                i.putExtra("USER",data.user.get());
                startActivityForResult(i,Constants.REQUEST_VERTIAL);
            }else {
                if (data.user.get().symeliaNo==null){
                    Intent i =new Intent(EditMineActivity.this,EditNameActivity.class);
                    i.putExtra("EDIT_CODE",2);
                    i.putExtra("EDIT_NAME", data.user.get().getSymeliaNo());
                    startActivityForResult(i,Constants.REQUEST_EDITNAME);
                }
            }


        }
        public void onClickSetEmail(View view){
            Intent i =new Intent(EditMineActivity.this,EditNameActivity.class);
            i.putExtra("EDIT_CODE",3);
            i.putExtra("EDIT_NAME",data.user.get().email);
            startActivityForResult(i,Constants.REQUEST_EDITNAME);
        }
        public void onClickSetSex(View view){
            Intent i =new Intent(EditMineActivity.this,EditSexActivity.class);
            i.putExtra("EDIT_SEX",data.user.get().sex);
            startActivityForResult(i,Constants.REQUEST_EDITSEX);
        }
        public void onClickSetWhat(View view){
            Intent i =new Intent(EditMineActivity.this,EditSignatureActivity.class);
            i.putExtra("EDIT_NAME",data.user.get().whatisup);
            startActivityForResult(i,Constants.REQUEST_EDITWHAT);
        }
        public void onClickSetPhone(View view){
            Intent i =new Intent(EditMineActivity.this,EditPhoneActivity.class);
            i.putExtra("EDIT_PHONE",data.user.get().phone);
            startActivityForResult(i,Constants.REQUEST_EDITPHONR);
        }
        public void onClickChooseCity(View view){
            // isLoaded turns true only after the worker thread finishes initJsonData and
            // MSG_LOAD_SUCCESS is handled on the main thread.
            if(isLoaded){
                ShowPickerView();
            } else {
                Toast.makeText(EditMineActivity.this, "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Picker data: options1Items holds the provinces, and options2Items holds at the same index
     * the city names of that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private EditMineAdapter adapter = new EditMineAdapter();

    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the address parse and MSG_LOAD_SUCCESS
     * marks it finished.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private DataHandler data;
    /**
     * Kept so that the address parse thread is started at most once, even if MSG_LOAD_DATA arrives
     * again.
     */
    private Thread thread;
    private boolean isLoaded = false;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Request code for Matisse. Its result starts cropping, and the crop result returns under
     * CropImage's own request code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit_mine, parent, true);
        // data must exist before setDataHandler and before requestGetUsers, whose callback writes
        // into it.
        data = DataFactory.create(savedInstanceState,DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        binding.setDataHandler(data);
        initRecyclerView();
        requestGetUsers();
    }
    private void initRecyclerView() {
        binding.rvMinePhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ViewItemUploadImageBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_item_upload_image, null, false);
        // The upload footer sits at the adapter position just past the last photo, which is why
        // onMove compares positions with the size of listPhoto.
        adapter.addFooter(b.getRoot());
        itemTouchHelper = new ItemTouchHelper(
                    new ItemTouchHelper.Callback() {
                        @Override
                        public boolean isLongPressDragEnabled() {
                            return true;
                        }

                        @Override
                        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                            // Drag is allowed only horizontally, and swipe flags are 0, so no
                            // swipe gesture is offered.
                            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                        }

                        @Override
                        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                            int fromPosition = viewHolder.getAdapterPosition();
                            int toPosition = target.getAdapterPosition();
                            // Returning true reports the move as handled while leaving both the
                            // list and the adapter unchanged.
                            if (toPosition == data.listPhoto.get().size() || fromPosition == data.listPhoto.get().size()) {  //Footer 不允许移动
                                return true;
                            }
                            // Adjacent swaps shift the item one slot at a time. Moving index 0 to
                            // 2 swaps (0,1) and then (1,2), so the items in between keep their
                            // order instead of two items trading places.
                            if (fromPosition < toPosition) {
                                for (int i = fromPosition; i < toPosition; i++) {
                                    Collections.swap(data.listPhoto.get(), i, i + 1);
                                }
                            } else {
                                for (int i = fromPosition; i > toPosition; i--) {
                                    Collections.swap(data.listPhoto.get(), i, i - 1);
                                }
                            }
                            adapter.notifyItemMoved(fromPosition, toPosition);
                            return true;
                        }

                        @Override
                        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        }

                        @Override
                        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                            // The dragged row is grayed for the whole gesture, and clearView
                            // resets it when the gesture ends.
                            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                            }
                            super.onSelectedChanged(viewHolder, actionState);
                        }

                        @Override
                        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                            super.clearView(recyclerView, viewHolder);
                            viewHolder.itemView.setBackgroundColor(Color.WHITE);
                            // The white set just before is replaced at once, so the row ends up
                            // transparent.
                            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                            // One full refresh after the drop, following the step-by-step
                            // notifyItemMoved calls.
                            adapter.notifyDataChange();
                        }
                    }
            );
            itemTouchHelper.attachToRecyclerView(binding.rvMinePhoto);
            binding.rvMinePhoto.setAdapter(adapter);
            adapter.setImageListener(new EditMineAdapter.ClickListener() {

                @Override
                public void onClickAddImage() {
                    getPhoto();
                }

                @Override
                public void onClickDeleteImage(int position) {
                    // Removes the picture from user.pictures (server pictures only) and the index
                    // from the adapter list (which also holds new local paths).
                    data.user.get().pictures.remove(adapter.getDataList().get(position));
                    adapter.getDataList().remove(position);
                    adapter.notifyDataChange();
                }
            });
        }

        private void getPhoto() {
            // Allows a single image (maxSelectable 1) and camera capture, with the capture file
            // shared through the given FileProvider authority. Picks are also passed through
            // GifSizeFilter with the bounds shown.
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(1)
                    .addFilter(new GifSizeFilter(120, 120, 3 * Filter.K * Filter.K))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new PicassoEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }

        @Override
        protected String getPageTitle() {
            return "编辑资料";
        }

        public void requestGetUsers(){
            // Loads the profile whose id belongs to the locally stored user.
            long id = UserDao.getInstance(). get().id;
            showLoading();
            Api.build(this).getUsers(id).enqueue(new Callback<Result<User>>() {
                @Override
                public void onSuccess(Response<?> response, Result<User> result) {
                    hideLoading();
                    // The clone becomes initUser while the server object becomes the editable
                    // user, so later edits go to a separate object from the snapshot used by the
                    // unsaved-changes check.
                    User u = (User) result.data.clone();
                    if (result.data.verify!=1){
                        binding.tvMineSymelia.setText("请先进行实名认证");
                    }
                    data.user.set(result.data);
                    data.initUser.set(u);

                    // The address parse starts only after the profile has loaded, so the region
                    // picker stays unavailable until then.
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    if (result.data.pictures != null) {
                        // Server picture URLs are appended to listPhoto, which is then given to
                        // the adapter as its data list. A null pictures list leaves the adapter
                        // untouched.
                        for (int i=0;i<result.data.pictures.size();i++){
                            data.listPhoto.get().add(result.data.pictures.get(i));
                        }
                        adapter.setDataList(data.listPhoto.get());
                        adapter.notifyDataChange();
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
        }

        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_LOAD_DATA:
                        if (thread == null) {//如果已创建就不再重新创建子线程了
                            // Runs initJsonData off the main thread, and the result returns
                            // through MSG_LOAD_SUCCESS.
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 写子线程中的操作,解析省市区数据
                                    initJsonData();
                                }
                            });
                            thread.start();
                        }
                        break;

                    case MSG_LOAD_SUCCESS:
                        isLoaded = true;
                        break;

                }
            }
        };
        private void initJsonData() {//解析数据
            String JsonData = new GetJsonDataUtil().getJson(this, "address.json");//获取json文件数据
            ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
            /**
             * 添加省份数据
             */
            options1Items = jsonBean;
            // options1Items and options2Items are built in parallel, so index i in both refers to
            // the same province; the picker depends on this pairing.
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）

                for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCityList().get(c).getName();
                    CityList.add(CityName);//添加城市
                }
                /**
                 * 添加城市数据
                 */
                options2Items.add(CityList);
            }
            // Posted to mHandler so that isLoaded is set on the main thread, where
            // onClickChooseCity reads it.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }

        private void ShowPickerView() {// 弹出选择器

            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + " " + options2Items.get(options1).get(option2);
                    // Only user.region changes here; it is saved with the next update request.
                    data.user.get().region=tx;
                    binding.tvArea.setText(tx);
                }
            })

                    .setTitleText("城市选择")
                    .setCancelColor(Color.parseColor("#eb5b4c"))//取消按钮文字颜色
                    .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build();

            pvOptions.setPicker(options1Items, options2Items);//二级选择器
            pvOptions.show();
        }

        public ArrayList<JsonBean> parseData(String result) {//Gson 解析
            ArrayList<JsonBean> detail = new ArrayList<>();
            try {
                // On malformed JSON the exception ends the loop, and whatever entries were parsed
                // so far are returned, possibly none.
                JSONArray data = new JSONArray(result);
                Gson gson = new Gson();
                for (int i = 0; i < data.length(); i++) {
                    JsonBean entity = gson.fromJson(data.getJSONObject(i).toString(), JsonBean.class);
                    detail.add(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
            return detail;
        }

        public void requestUpdateUsers(){
            // Both callbacks hide loading. A result code of 2 keeps the screen open after the
            // message is shown, and any other code closes it.
            Api.build(this).updateUsers(data.user.get()).enqueue(new Callback<Result<Object>>() {

                @Override
                public void onSuccess(Response<?> response, Result<Object> result) {
                    hideLoading();
                    showToast(result.message);
                    if(result.getCode()!=2){
                        finish();
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });

        }

        /**
         * 将网络图片url:HTTP....删除--->到url后准备压缩传OSS
         */
        public List<String> getDataDelHttp(List<String> lists){
            // Works on a copy so that removing the http entries leaves the adapter's list
            // unchanged.
            List<String> list = new ArrayList<>();
            for (int i=0;i<lists.size();i++){
                list.add(lists.get(i));
            }
            for (int i=0;i<list.size();i++){
                // Entries whose first four characters are http are remote pictures that are
                // already stored. Decrementing i after remove checks again the element that
                // shifted into this index.
                String http = list.get(i).substring(0, 4);
                if (http.equals("http")){
                    list.remove(i);
                    i--;
                }
            }
            List<String> url = new ArrayList<>();
            for(int i=0;i<list.size();i++){

                // Each local image goes through ImageUtil.ratio with 900f bounds and is saved with
                // saveImageToGallery. The returned new paths, not the original ones, are what get
                // uploaded.
                Bitmap bitmap= ImageUtil.ratio(list.get(i),900f,900f);
                String pathUrl = ImageUtil.saveImageToGallery(this,bitmap);
                url.add(pathUrl);

            }
            return url;
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
            super.onActivityResult(requestCode, resultCode, resultData);
            // Cancelled or empty results are ignored for every request code.
            if (resultData != null && resultCode == RESULT_OK) {
                if (requestCode == Constants.REQUEST_EDITNAME){
                    int code = resultData.getIntExtra("EDIT_CODE",0);
                    String name = resultData.getStringExtra("EDIT_NAME");
                    // code echoes the EDIT_CODE sent from ClickHandler and selects which label and
                    // user field are updated.
                    if(code==1){
                        binding.tvMineName.setText(name);
                        data.user.get().nickname = name;
                    }
                    if (code==2){
                        binding.tvMineSymelia.setText(name);
                        data.user.get().symeliaNo = name;
                    }
                    if (code==3){
                        binding.tvMineEmail.setText(name);
                        data.user.get().email = name;
                    }

                }
                if (requestCode == Constants.REQUEST_EDITSEX){
                    // 1 and 2 map to the two labels. Any other value, including the default 0, is
                    // still stored in sex but leaves the label as it was.
                    int sex = resultData.getIntExtra("EDIT_SEX",0);
                    if (sex==1){
                        binding.tvMineSex.setText("男");
                    }
                    if (sex==2){
                        binding.tvMineSex.setText("女");
                    }
                    data.user.get().sex = sex;
                }


                if (requestCode == REQUEST_CODE_CHOOSE) {
                    List<String> path = Matisse.obtainPathResult(resultData);
                    // Only the first path is used, matching maxSelectable(1). getUri turns it into
                    // a media content Uri before cropping with a fixed aspect ratio.
                    CropImage.activity(getUri(path.get(0)))
                            .setInitialCropWindowPaddingRatio(0)
                            .setFixAspectRatio(true)
                            .start(this);
                }

                if (requestCode == Constants.REQUEST_EDITWHAT){
                    String what = resultData.getStringExtra("EDIT_NAME");
                    binding.tvMineWhat.setText(what);
                    data.user.get().whatisup = what;
                }

                if (requestCode == Constants.REQUEST_EDITPHONR){
                    String phone = resultData.getStringExtra("EDIT_PHONE");
                    binding.tvMinePhone.setText(phone);
                }

                if(requestCode==CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
                    CropImage.ActivityResult result = CropImage.getActivityResult(resultData);
                    Uri resultUri = result.getUri();
                    String photoUrl = ImageUtil.getRealFilePath(this,resultUri);
                    List<String> urls  =new ArrayList<>();
                    urls.add(photoUrl);
                    // Compression runs off the main thread. onPostExecute appends the result to
                    // the adapter list, where it stays a local path until save uploads it.
                    new ImageCompressTask(this).execute(urls);
                }

                if (requestCode == Constants.REQUEST_VERTIAL){
                    User user = (User)resultData.getSerializableExtra("USER");
                    // Replaces the whole edited user with the one returned by PeopleInfoActivity.
                    data.user.set(user);
                    if (data.user.get().verify==1){
                            binding.tvMineSymelia.setText("请设置敢敢号");
                    }
                }
            }
        }

        /**
         * Holds the activity only weakly, and both phases stop doing work if it is gone.
         */
        private static class ImageCompressTask extends AsyncTask<List<String>, Void, List<String>> {
            private final WeakReference<EditMineActivity> weak;

            private ImageCompressTask(EditMineActivity postActivity) {
                weak = new WeakReference<>(postActivity);
            }

            @Override
            protected void onPostExecute(List<String> images) {
                super.onPostExecute(images);
                EditMineActivity activity = weak.get();
                // A null list means the activity was already gone when doInBackground ran.
                if (activity != null && images != null) {
                    activity.hideLoading();
                    activity.adapter.getDataList().addAll(images);
                    activity.adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected List<String> doInBackground(List<String>... params) {
                EditMineActivity activity = weak.get();
                if (activity == null) {
                    return null;
                }
                List<String> images = new ArrayList<>();
                List<String> paths = params[0];
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    String result = BitmapUtils.compress(activity, path);
                    // Paths whose compression result is empty or null are dropped, so the output
                    // can be shorter than the input.
                    if (!TextUtils.isEmpty(result)) {
                        images.add(result);
                    }
                }
                return images;
            }
        }

    public void requestUpdateOSS(final List<String> url){
        showLoading();
        Api.build(this).getossToken().enqueue(new Callback<Result<OssToken>>() {
            @Override
            public void onSuccess(Response<?> response, final Result<OssToken> result) {
                // Every upload starts at once with the same token. They finish independently, and
                // update counts each success.
                for(int i=0;i<url.size();i++){
                    update(url.get(i),result.data.accessKeyId,result.data.accessKeySecret,result.data.securityToken);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

        public void update(String url, String id, String sec, String tok){
            OssUploadUtils.upload(this, id, sec, tok, url, new OssUploadUtils.OnUploadListener() {
                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onFailure() {
                    hideLoading();
                    showToast("图片上传失败");
                }

                @Override
                public void onSuccess(String name) {
                    // Each success deletes the temporary resized file, updates the media database
                    // for it, and appends the remote URL to user.pictures. The update is sent once
                    // pictures has as many entries as the adapter list: with 3 kept remote URLs
                    // and 2 uploads, it fires on the second success.
                    String url1 = "http://oss.images.example/"+name;
                    FileUtil.deleteFile(url);
                    FileUtil.updateFileFromDatabase(EditMineActivity.this,url);
                    if (data.user.get().pictures == null) {
                        data.user.get().pictures = new ArrayList<String>();
                    }
                    data.user.get().pictures.add(url1);
                    if (data.user.get().pictures.size()==adapter.getDataList().size()){
                        requestUpdateUsers();
                    }

                    }
            });


    }

    @Override
    public void onClickLeftButton(View view) {
        // If either user is missing, the screen exits directly. Otherwise User.equals against the
        // loaded snapshot decides whether to ask before discarding edits.
        if (data.initUser.get()==null||data.user.get()==null){
          super.onClickLeftButton(view);
        }else {
            if(data.initUser.get().equals(data.user.get())){
                super.onClickLeftButton(view);
            }else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("修改未保存");
                builder.setMessage("修改未保存是否要直接返回？");
                builder.setPositiveButton("直接返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditMineActivity.this.finish();
                    }
                });
                //设置反面按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }

    }

    /**
     * Finds the MediaStore row whose DATA column equals the decoded path and builds a content Uri
     * from its _ID. With no match index stays 0 and null is returned; with several matches the
     * last row's id is used.
     */
    private Uri getUri(String imgPath) {
        Uri uri = null;
        if (imgPath != null) {
            String decode = Uri.decode(imgPath);
            ContentResolver cr = getContentResolver();
            String buff = "(" + Images.Media.DATA + "=?)";
            Cursor cur = cr.query(Images.Media.EXTERNAL_CONTENT_URI, new String[] { Images.Media._ID }, buff, new String[] { decode }, null);
            int index = 0;
            for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                index = cur.getColumnIndex(Images.Media._ID);
                index = cur.getInt(index);
            }
            if (index != 0) {
                Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                Log.d("crop", "uri_temp is " + uri_temp);
                if (uri_temp != null) {
                    uri = uri_temp;
                }
            }
            cur.close();
        }
        return uri;
    }
}

/*
 * Shows full-screen photos, one PhotoviewFragment per URL in the "PICTURES" extra, inside the
 * vpPhoto pager, starting at the "POSITION" extra. The fragments are built up front and handed to
 * a FragmentAdapter backed by the support fragment manager.
 */
package com.dorriza.symelia.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityPhotoviewBinding;
import com.dorriza.symelia.ui.adapter.FragmentAdapter;
import com.dorriza.symelia.ui.fragment.photoview.PhotoviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo pager: one page per URL in "PICTURES", opened at "POSITION".
 */
public class ImageViewActivity extends BaseActivity {

    @Override
    protected void onCreateContentView(ViewGroup viewGroup, Bundle savedInstanceState) {
        ActivityPhotoviewBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_photoview, viewGroup, true);
        // The caller must pass "PICTURES" as an ArrayList of String, because the loop below
        // iterates it directly.
        @SuppressWarnings("unchecked")
        ArrayList<String> pictures = (ArrayList<String>) getIntent().getSerializableExtra("PICTURES");
        List<BaseFragment> fragments = new ArrayList<>();
        for (String url : pictures) {
            fragments.add(PhotoviewFragment.newInstance(url));
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragments);
        binding.vpPhoto.setAdapter(adapter);
        // Defaults to the first page when no "POSITION" is given.
        binding.vpPhoto.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
    }

    @Override
    protected String getPageTitle() {
        // Null title: this screen shows no page title.
        return null;
    }
}

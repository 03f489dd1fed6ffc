/*
 * Shows one image loaded from a URL. newInstance stores the URL in the fragment's arguments under
 * the bundle key, and onCreateView reads it back and has Picasso load it into the bound photo
 * view.
 */
package com.dorriza.symelia.ui.fragment.photoview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.FragmentPhotoviewBinding;
import com.squareup.picasso.Picasso;

public class PhotoviewFragment extends BaseFragment {

    public static String bundle="BUNDLE_URL";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPhotoviewBinding binding=DataBindingUtil.inflate(inflater, R.layout.fragment_photoview,container,false);
        // Requires the fragment to have been created through newInstance, because the URL is read
        // from its arguments.
        String url=getArguments().getString(bundle);
        // The launcher icon is shown until the download completes.
        Picasso.with(getContext()).load(url).placeholder(R.mipmap.ic_launcher).into(binding.photoView);
        return binding.getRoot();
    }

    public static PhotoviewFragment newInstance(String url){
        PhotoviewFragment fragment=new PhotoviewFragment();
        Bundle bundle=new Bundle();
        bundle.putString(PhotoviewFragment.bundle,url);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Shows a captured image full size and lets the user either accept it or retake it. newInstance
 * packs the file path and a second string into the arguments, and onCreate copies them into
 * fields. onCreateView then loads the image with Glide and wires the two buttons. Accept returns
 * the path to the calling activity and finishes it. Retake deletes the file and swaps a fresh
 * CameraFragment into camera_container.
 */
package com.peltador.homeloan.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.peltador.homeloan.R;

import java.io.File;

import unnamed.CameraPreviewBinding;

public final class CameraPreviewFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public String fileName;
    public String secondArg;
    public CameraPreviewBinding binding;


    public CameraPreviewFragment() {
        // Required empty public constructor
    }

    public static final class Companion {
        /**
         * The keys "param1" and "param2" must match the ones read back in onCreate; param1 is the
         * image path.
         */
        public final CameraPreviewFragment newInstance(String param1, String param2) {
            CameraPreviewFragment fragment = new CameraPreviewFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and both fields
        // then stay null.
        if (getArguments() != null) {
            fileName = getArguments().getString("param1");
            secondArg = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = CameraPreviewBinding.inflate(inflater, container, false);
        try {
            Log.e("tag", "tag 6" + fileName);
            // new File(null) throws NullPointerException, so a missing path falls through to the
            // catch block.
            Uri uri = Uri.fromFile(new File(fileName));
            // Only names that do not start with "http" are loaded as a local file Uri here.
            if (!String.valueOf(fileName).startsWith("http")) {
                Glide.with(requireContext())
                        .load(uri).into(binding.previewImage);
            }
            Log.e("tag", "tag 7 " + uri);
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(requireContext())
                    .load(this.fileName).centerCrop().into(binding.previewImage);
        }


        binding.acceptButton.setOnClickListener(view -> {
            // The caller receives the path under the extra "file" together with RESULT_OK.
            synchronized (this) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("file", fileName);
                requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                requireActivity().finish();
            }
        });

        binding.retakeButton.setOnClickListener(view -> {
            // The rejected image is removed from disk before the camera is shown again.
            File file = new File(fileName);
            if (file.exists()) {
                file.delete();
            }
            // replace removes this preview, so the user returns to a new capture screen with empty
            // arguments.
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.camera_container, CameraFragment.Companion.newInstance("",""))
                    .commit();
        });
        return binding.getRoot();
    }
}

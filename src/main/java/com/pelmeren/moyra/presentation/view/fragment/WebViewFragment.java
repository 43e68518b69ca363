/*
 * Sets the host's toolbar title, then builds a WebView in code, starts loading the page and
 * returns the WebView as the fragment's whole view. The host must be a MainActivity, or the cast
 * fails.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;

/**
 * Shows the "where to buy" web page; its address is the where_to_buy_url string.
 */
public class WebViewFragment extends BaseFragment {

    public WebViewFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setToolbarTitleText(R.string.where_to_buy_fragment_title);

        WebView webView = new WebView(getContext());
        webView.loadUrl(getString(R.string.where_to_buy_url));
        return webView;
    }
}

package com.sollano.at100hd.view.ui.bookmark;

import android.view.View;

public final class BookmarkClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads the fragment's static value; the click does nothing else.
        int i = BookmarkFragment.DEFAULT_FLAGS;
    }
}

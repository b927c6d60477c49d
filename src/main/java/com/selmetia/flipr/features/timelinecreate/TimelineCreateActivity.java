package com.selmetia.flipr.features.timelinecreate;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.databinding.ActivityTimelineCreateBinding;
import com.selmetia.flipr.model.TimelineData;
import com.selmetia.flipr.model.TimelinePost;
import com.selmetia.flipr.model.TimelineType;
import com.selmetia.flipr.util.ProgressDialog;
import com.google.gson.Gson;

/**
 * Creates a timeline entry of the picked type, or edits an existing one. Extras (see
 * Navigator.openTimelineCreateScreen): "type" is the TimelineType as JSON, "data" the TimelineData
 * being edited as JSON, or null for a new entry.
 */
public class TimelineCreateActivity extends BaseActivity2<TimelineCreatePresenter> implements TimelineCreateContract.View {

    private ActivityTimelineCreateBinding binding;
    private ProgressDialog mProgressDialog;

    private TimelineType timelineType;
    /**
     * Null for a new entry.
     */
    private TimelineData timelineData;
    /**
     * 0 when no module (and so no place) is known; nothing can be sent then.
     */
    private int placeId = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_timeline_create;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityTimelineCreateBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mProgressDialog = new ProgressDialog();

        Gson gson = new Gson();
        timelineType = gson.fromJson(getIntent().getStringExtra("type"), TimelineType.class);
        timelineData = gson.fromJson(getIntent().getStringExtra("data"), TimelineData.class);
        if (timelineType == null && timelineData != null) {
            timelineType = timelineData.getType();
        }

        if (App.getCurrentUser() != null && App.getCurrentUser().getCurrentNewModule() != null) {
            placeId = App.getCurrentUser().getCurrentNewModule().getPlaceid();
        }

        // Product entries (stock, dosage) have their own screens; this one only writes a title
        // and a comment.
        binding.cardProduct.setVisibility(View.GONE);
        binding.cardQuantity.setVisibility(View.GONE);

        if (timelineType != null) {
            binding.textTop.setText(timelineType.getName());
            binding.toolbar.setTitle(timelineType.getName());
            try {
                binding.appBar.setBackgroundColor(Color.parseColor("#" + timelineType.getColor()));
            } catch (Exception e) {
                // A missing or malformed colour keeps the layout's colour.
                e.printStackTrace();
            }
        }

        if (timelineData != null && timelineData.getLog() != null) {
            binding.title.setText(timelineData.getLog().getTitle());
            binding.commentary.setText(timelineData.getLog().getUserComment());
        } else if (timelineType != null) {
            binding.title.setText(timelineType.getName());
        }

        binding.cancelButton.setOnClickListener(v -> onBackPressed());
        binding.send.setOnClickListener(v -> send());
    }

    private void send() {
        String title = binding.title.getText().toString().trim();
        if (title.isEmpty() || timelineType == null) {
            showError(getString(R.string.invalid_form));
            return;
        }
        if (placeId == 0) {
            showError(getString(R.string.miss_info));
            return;
        }

        TimelinePost post = new TimelinePost();
        post.setTypeId(timelineType.getId());
        post.setTitle(title);
        post.setUserComment(binding.commentary.getText().toString().trim());

        if (timelineData != null && timelineData.getLog() != null) {
            // An edit keeps the entry's own date.
            post.setDate(timelineData.getLog().getDate());
            mPresenter.update(placeId, timelineData.getLog().getId(), post);
        } else {
            post.setDate(System.currentTimeMillis());
            mPresenter.create(placeId, post);
        }
    }

    @Override
    public void onSaved() {
        // TimelineActivity reloads its list in onResume.
        finish();
    }

    @Override
    public void showLoading() {
        try {
            mProgressDialog.showProgress(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            mProgressDialog.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}

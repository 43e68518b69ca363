/*
 * Shows the stamps of one plate in a two-column grid below a full-width header, and turns a stamp
 * tap into a request to open the designer. newInstance packs the plate index, design id and finger
 * into the fragment arguments, and onCreate reads them back with -1 for any that are absent.
 * onCreateView builds the header with the plate image and page arrows that post ChangePageEvent on
 * EventBus, then the grid layout, the spacing decorations and the adapter. Stamp taps are wired
 * only when both the design id and the finger are present, and they reach the host through the
 * designer navigation listener set up by BaseFragment.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.repository.ResourceManager;
import com.pelmeren.moyra.presentation.event.ChangePageEvent;
import com.pelmeren.moyra.presentation.view.adapter.StampRecyclerAdapter;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class ChooseStampFragment extends BaseFragment
{

    /**
     * Keys for the fragment arguments; they are written in newInstance and read back in onCreate.
     */
    private static final String ARG_PLATE_INDEX = "ARG_PLATE_INDEX";
    private static final String ARG_DESIGN_ID = "ARG_DESIGN_ID";
    private static final String ARG_FINGER_ENUM_VALUE = "ARG_FINGER_ENUM_VALUE";

    @BindView(R.id.choose_stamp_recycler_view)
    RecyclerView stampRecyclerView;

    /**
     * Each of these is -1 when the matching argument was not supplied.
     */
    private int plateIndex;
    private long designId;
    private int finger;

    public ChooseStampFragment() { } // Required empty public constructor

    /**
     * The plateId parameter is stored as the plate index and passed unchanged to the resource
     * lookup and to the adapter.
     */
    public static ChooseStampFragment newInstance(int plateId, long designId, int finger)
    {
        ChooseStampFragment fragment = new ChooseStampFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PLATE_INDEX, plateId);
        args.putLong(ARG_DESIGN_ID, designId);
        args.putInt(ARG_FINGER_ENUM_VALUE, finger);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes the arguments Bundle exists, which holds when the fragment was made through
        // newInstance.
        plateIndex = args.getInt(ARG_PLATE_INDEX, -1);
        designId = args.getLong(ARG_DESIGN_ID, -1);
        finger = args.getInt(ARG_FINGER_ENUM_VALUE, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_stamp_list, container, false);
        ButterKnife.bind(this, view);

        // Inflated with attachToRoot set to false and handed to the adapter, so the adapter, not
        // the container, places it in the list.
        View headerView = inflater.inflate(R.layout.listitem_plate_header, container, false);

        View headerBackArrow = headerView.findViewById(R.id.plate_header_arrow_backward);
        View headerForwardArrow = headerView.findViewById(R.id.plate_header_arrow_forward);

        ImageView headerImage = (ImageView) headerView.findViewById(R.id.plate_header_image);
        // The placeholder is shown until Picasso has loaded the plate's header drawable.
        Picasso.with(getContext())
               .load(ResourceManager.get().getHeaderDrawableResId(getContext(), plateIndex))
               .placeholder(R.drawable.ic_plate_placeholder)
               .into(headerImage);

        headerBackArrow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Page changes are broadcast over EventBus: LEFT from the back arrow, RIGHT from
                // the forward arrow.
                EventBus.getDefault().post(new ChangePageEvent(ChangePageEvent.LEFT));
            }
        });

        headerForwardArrow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                EventBus.getDefault().post(new ChangePageEvent(ChangePageEvent.RIGHT));
            }
        });

        // getDimension returns pixels as a float, and the cast truncates them; for example 12.7
        // becomes 12.
        int verticalSpacing = (int) getContext().getResources().getDimension(R.dimen.choose_stamp_listitem_spacing_vertical);
        int horizontalSpacing = (int) getContext().getResources().getDimension(R.dimen.choose_stamp_listitem_spacing_horizontal);
        RecyclerView.ItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(verticalSpacing);
        RecyclerView.ItemDecoration horizontalSpaceItemDecoration = new HorizontalSpaceItemDecoration(horizontalSpacing);
        // Two spans: ordinary stamp items take one column each, so they sit two to a row.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);

        final StampRecyclerAdapter adapter = new StampRecyclerAdapter(headerView, plateIndex);
        // If either the design id or the finger is -1, this fragment attaches no pattern listener,
        // so a tap has nowhere to navigate.
        if (designId != -1 && finger != -1)
        {
            setupPatternClickListener(adapter);
        }
        // Header positions take every span (2), so the header fills a whole row while each stamp
        // takes a single column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });

        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip a full relayout of itself.
        stampRecyclerView.setHasFixedSize(true);
        stampRecyclerView.setLayoutManager(manager);
        // RecyclerView adds together the offsets from every decoration, so the vertical and
        // horizontal spacing combine on each item.
        stampRecyclerView.addItemDecoration(verticalSpaceItemDecoration);
        stampRecyclerView.addItemDecoration(horizontalSpaceItemDecoration);
        stampRecyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * The callback supplies its own plateIndex, which shadows the field, while designId and finger
     * are read from this fragment when the tap happens.
     */
    private void setupPatternClickListener(StampRecyclerAdapter adapter)
    {
        adapter.addPatternClickListener(new StampRecyclerAdapter.OnPatternClickListener()
        {
            @Override
            public void onPatternClick(int plateIndex, int patternIndex)
            {
                // Works only while the fragment is attached; after onDetach this listener field is
                // null.
                onNavigateToDesignerListener.navigateToDesigner(designId, finger, plateIndex, patternIndex);
            }
        });
    }

    private static class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration
    {
        private int horizontalSpaceWidth;

        HorizontalSpaceItemDecoration(int horizontalSpaceWidth)
        {
            this.horizontalSpaceWidth = horizontalSpaceWidth;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            // Position 0 gets no side offsets. For later positions with width 16, position 1 (left
            // column) gets left 16 and right 8, and position 2 gets left 8 and right 16. That
            // leaves 16 at both outer edges and 8+8=16 between the two columns.
            if (parent.getChildAdapterPosition(view) != 0)
            {
                if ((parent.getChildAdapterPosition(view) - 1) % 2 == 0)
                {
                    outRect.left = horizontalSpaceWidth;
                    outRect.right = horizontalSpaceWidth / 2;
                }
                else
                {
                    outRect.left = horizontalSpaceWidth / 2;
                    outRect.right = horizontalSpaceWidth;
                }
            }
        }
    }

    private static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration
    {
        private int verticalSpaceHeight;

        VerticalSpaceItemDecoration(int verticalSpaceHeight)
        {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            // For a height of 8, position 0 gets top 16 and bottom 8. Every other item gets 8
            // above and 8 below, so adjacent rows end up 16 apart.
            if (parent.getChildAdapterPosition(view) == 0)
            {
                outRect.bottom = verticalSpaceHeight;
                outRect.top = verticalSpaceHeight * 2;
            }
            else
            {
                outRect.bottom = verticalSpaceHeight;
                outRect.top = verticalSpaceHeight;
            }
        }
    }
}

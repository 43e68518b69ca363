/*
 * Shows stamping plates in a ViewPager that wraps around. The adapter gets the plate count from
 * ResourceManager. When scrolling settles on the last page, the pager jumps to page 1, and when it
 * settles on page 0, it jumps to the second-to-last page. When opened with a design id and finger,
 * it starts on that finger's saved plate; when both are -1, it starts on the first plate.
 * ChangePageEvents from EventBus move it one page left or right, and they are received only
 * between onStart and onStop.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.NailDesignRepository;
import com.pelmeren.moyra.data.repository.ResourceManager;
import com.pelmeren.moyra.misc.Constants;
import com.pelmeren.moyra.presentation.event.ChangePageEvent;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;
import com.pelmeren.moyra.presentation.view.adapter.StampingPlatesPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment of the viewPager for stamping plates.
 */
public class StampingPlatesPagerFragment extends BaseFragment {

    @BindView(R.id.stamping_plates_viewpager) ViewPager stampingPlatesViewPager;

    /**
     * -1 when the fragment was opened without a design.
     */
    private long designId;
    /**
     * One of Constants.FINGER_1 to FINGER_4, or -1 when no finger was given.
     */
    private int finger;

    private static final String ARG_DESIGN_ID = "ARG_DESIGN_ID";
    private static final String ARG_FINGER_ENUM_VALUE = "ARG_FINGER_ENUM_VALUE";

    public StampingPlatesPagerFragment(){

    }

    public static StampingPlatesPagerFragment newInstance(long designId, int selectedFinger) {
        StampingPlatesPagerFragment fragment = new StampingPlatesPagerFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_DESIGN_ID, designId);
        args.putInt(ARG_FINGER_ENUM_VALUE, selectedFinger);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity)getActivity()).setToolbarTitleText(R.string.select_design_fragment_title);

        Bundle args = getArguments();
        this.designId = args.getLong(ARG_DESIGN_ID, -1);
        this.finger = args.getInt(ARG_FINGER_ENUM_VALUE, -1);

        // The title set just above is replaced when the fragment is opened without a design or
        // finger.
        if(designId == -1 && finger == -1){
            ((MainActivity)getContext()).setToolbarTitleText(R.string.stamping_plates_fragment_title);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_plates_viewpager, container, false);
        ButterKnife.bind(this, view);

        // setup AdapterPager
        StampingPlatesPagerAdapter adapter = new StampingPlatesPagerAdapter(getChildFragmentManager(), designId, finger);

        // Initialize plate count
        adapter.initPlateCount(ResourceManager.get().getPlateCount(getContext()));

        stampingPlatesViewPager.setAdapter(adapter);

        // OnPageChange listener
        stampingPlatesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Last selected page, read once scrolling goes idle to decide whether to wrap.
            private int mCurrentPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // This holds the last index, not the count. With an adapter count of 7,
                    // pageCount is 6: settling on 6 jumps to 1, and settling on 0 jumps to 5.
                    int pageCount = stampingPlatesViewPager.getAdapter().getCount()-1;
                    //last item: change current to second
                    if (mCurrentPosition == pageCount) {
                        // Passing false turns off the animation, so the wrap happens instantly
                        // instead of scrolling across every page.
                        stampingPlatesViewPager.setCurrentItem(1, false);
                    }
                    //first item: change current to last minus 1 (second last)
                    else if (mCurrentPosition == 0) {
                        stampingPlatesViewPager.setCurrentItem(pageCount-1, false);
                    }
                }
            }
        });

        int startItem;
        // If StampingPlatesPagerFragment is created from main menu
        if(this.designId == -1 && finger == -1){
            startItem = 0;
        }else{

            // The saved plate index of the chosen finger picks the start page.
            NailDesign designObject = NailDesignRepository.getInstance().getNailDesignCommand(designId);

            switch(this.finger){
                case Constants.FINGER_1:
                    startItem = designObject.getFinger1().getPlateIndex();
                    break;
                case Constants.FINGER_2:
                    startItem = designObject.getFinger2().getPlateIndex();
                    break;
                case Constants.FINGER_3:
                    startItem = designObject.getFinger3().getPlateIndex();
                    break;
                case Constants.FINGER_4:
                    startItem = designObject.getFinger4().getPlateIndex();
                    break;
                // An unrecognised finger value starts on the first plate.
                default:
                    startItem = 0;
            }
        }
        //To avoid viewPager "jumps" from first to last and vice versa, pages are shifted by one
        stampingPlatesViewPager.setCurrentItem(startItem + 1);

        return view;
    }

    //Start registering for events
    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so page events only reach the
        // fragment while it is started.
        EventBus.getDefault().register(this);
    }

    //Stop listening for events
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes the ViewPager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePageEvent(ChangePageEvent changePageEvent){
        // LEFT goes back and RIGHT goes forward; other values are ignored. Moves are animated,
        // and the idle check above then wraps any edge page.
        if(changePageEvent.getDirection() == ChangePageEvent.LEFT){
            int current = stampingPlatesViewPager.getCurrentItem();
            // Stops at page 0 instead of moving to -1; wrapping from there is left to the idle
            // handler.
            if (current != 0) {
                stampingPlatesViewPager.setCurrentItem(current - 1);
            }
        }else if(changePageEvent.getDirection() == ChangePageEvent.RIGHT){
            int pageCount = stampingPlatesViewPager.getAdapter().getCount();
            int current = stampingPlatesViewPager.getCurrentItem();
            // Stops at the last index, which is the count minus one; for example, with 7 pages,
            // current 6 does not move.
            if (current != pageCount-1) {
                stampingPlatesViewPager.setCurrentItem(current + 1);
            }
        }
    }
}

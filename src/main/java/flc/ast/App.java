package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import ad.BaseAdController;
import adnetwork.StandInAdController;
import processorholder.VideoProcessorHolder;
import processorimpl.VideoProcessorImpl;
import stark.common.basic.event.EventStatProxy;

/**
 * Creates the ad controller and the video processor at start and hands them to the parts that
 * read them.
 */
public class App extends Application {

    public static BaseAdController adController;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        adController = new StandInAdController();
        EventStatProxy.getInstance().register(adController);
        VideoProcessorHolder.videoProcessor = new VideoProcessorImpl(new File(getFilesDir(), "video"));
    }
}

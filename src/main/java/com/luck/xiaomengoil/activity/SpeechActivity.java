/*
 * Runs a voice-search screen: once microphone permission is granted it runs continuous speech
 * recognition and turns a recognized phrase into either a route search or a station search.
 * Recognition callbacks arrive off the main thread and reach the views through a main-looper
 * Handler. Each finished segment is assembled from resMap in arrival order and passed to
 * processSpeechText. When recording stops, the state listener restarts recognition unless
 * recognizeState is -100, which only exitActivity and onDestroy set, so listening repeats until
 * the screen closes. Separately, a 500 ms loop rotates the heights of 30 bar views to animate a
 * waveform.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.log.AAILogger;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;
import com.tencent.aai.model.type.AudioRecognizeTemplate;
import com.tencent.aai.model.type.EngineModelType;

import java.io.DataOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpeechActivity extends AppCompatActivity {

    private static final Logger logger = LoggerFactory.getLogger(SpeechActivity.class);

    @BindView(R.id.tv_searchtip1)
    TextView tvSearchtip1;
    @BindView(R.id.tv_speechtext)
    TextView tvSpeechtext;
    @BindView(R.id.tv_searchtip2)
    TextView tvSearchtip2;

    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.v_line2)
    View vLine2;
    @BindView(R.id.v_line3)
    View vLine3;
    @BindView(R.id.v_line4)
    View vLine4;
    @BindView(R.id.v_line5)
    View vLine5;
    @BindView(R.id.v_line6)
    View vLine6;
    @BindView(R.id.v_line7)
    View vLine7;
    @BindView(R.id.v_line8)
    View vLine8;
    @BindView(R.id.v_line9)
    View vLine9;
    @BindView(R.id.v_line10)
    View vLine10;
    @BindView(R.id.v_line11)
    View vLine11;
    @BindView(R.id.v_line12)
    View vLine12;
    @BindView(R.id.v_line13)
    View vLine13;
    @BindView(R.id.v_line14)
    View vLine14;
    @BindView(R.id.v_line15)
    View vLine15;
    @BindView(R.id.v_line16)
    View vLine16;
    @BindView(R.id.v_line17)
    View vLine17;
    @BindView(R.id.v_line18)
    View vLine18;
    @BindView(R.id.v_line19)
    View vLine19;
    @BindView(R.id.v_line20)
    View vLine20;
    @BindView(R.id.v_line21)
    View vLine21;
    @BindView(R.id.v_line22)
    View vLine22;
    @BindView(R.id.v_line23)
    View vLine23;
    @BindView(R.id.v_line24)
    View vLine24;
    @BindView(R.id.v_line25)
    View vLine25;
    @BindView(R.id.v_line26)
    View vLine26;
    @BindView(R.id.v_line27)
    View vLine27;
    @BindView(R.id.v_line28)
    View vLine28;
    @BindView(R.id.v_line29)
    View vLine29;
    @BindView(R.id.v_line30)
    View vLine30;
    /**
     * 1 means a recognized command may launch a search. processSpeechText sets it to 0 after
     * launching one, and onActivityResult sets it back to 1, so one utterance cannot start two
     * searches.
     */
    private int actionState = 1; // 防止重复触发操作

    private AAIClient aaiClient = null;
    private AbsCredentialProvider credentialProvider = null;
    private Handler handler = null;
    /**
     * Values used here are 0 (initial), 1 (running, so startRecognize returns early), -1 (stopped,
     * may be restarted) and -100 (closing, never restarted).
     */
    private int recognizeState = 0;                             // 当前识别状态
    /**
     * Set in onStartRecord. stopRecognize, cancelRecognize and startRecognize (which cancels any
     * previous task before starting) all use it to address the current request; it is 0 before the
     * first recording starts.
     */
    private int currentRequestId = 0;                           // 当前的识别序列号，可以通过cancel操作取消识别
    private boolean isSaveAudioRecordFiles = false;             // 是否保存录音文件
    /**
     * Keyed by the String form of each callback's seq. Insertion order makes buildMessage join
     * texts in arrival order, and a repeated seq replaces its earlier text while keeping its
     * original position.
     */
    private LinkedHashMap<String, String> resMap = new LinkedHashMap<String, String>();
    private AudioRecognizeResultListener audioRecognizeResultlistener = null;
    private AudioRecognizeStateListener audioRecognizeStateListener = null;
    private AudioRecognizeTimeoutListener audioRecognizeTimeoutListener = null;
    private AudioRecognizeRequest audioRecognizeRequest = null;                 // 实时录音识别Request，所有实时语音均用此。
    private AudioRecognizeConfiguration audioRecognizeConfiguration = null;     // 实时录音识别配置，所有实时语音均用此。
    /**
     * 0 until the first window focus, when the bar heights are captured and the animation is
     * started exactly once.
     */
    private int initState = 0;
    /**
     * Base heights of the 30 bars as read from their layout params; the animation only reads these
     * and never changes them.
     */
    private int[] voiceHeight = new int[30];
    private View[] voiceView = new View[30];
    /**
     * Rotation offset into the bars. It advances by 5 each tick and wraps to 0 on reaching 30,
     * giving six distinct positions.
     */
    private int voiceIndex = 0;
    private Handler voiceHandler = null;
    private Runnable voiceRunnable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_speech);

        //绑定 ButterKnife
        ButterKnife.bind(this);

        // Parallel arrays give each text segment and its colour. The empty colour leaves the first
        // segment unstyled and the second is drawn in #CCCCCC; a null result falls back to plain
        // concatenated text.
        SpannableStringBuilder builder = CommonUtils.createSpannableString(new String[]{"想要查询油站，您可以说：", "某某油站"}, new String[]{"", "#CCCCCC"}, null);
        if (builder != null) {
            tvSearchtip1.setText(builder);
        } else {
            tvSearchtip1.setText("想要查询油站，您可以说：" + "某某油站");
        }

        builder = CommonUtils.createSpannableString(new String[]{"想要查询油站，您可以说：", "地点A到地点B"}, new String[]{"", "#CCCCCC"}, null);
        if (builder != null) {
            tvSearchtip2.setText(builder);
        } else {
            tvSearchtip2.setText("想要查询油站，您可以说：" + "某某油站");
        }

        // Bound to the main looper so that runnables posted from SDK callback threads may touch
        // views.
        handler = new Handler(this.getMainLooper());
        credentialProvider = new LocalCredentialProvider("YOUR_SECRET_KEY");

        // 设置最大语音识别并行路数
        ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(1);
        // 设置录音分片最大并行路数
        ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(1);

        // 语音流识别结果回调函数
        if (this.audioRecognizeResultlistener == null) {
            this.audioRecognizeResultlistener = new AudioRecognizeResultListener() {
                // True at the start of each segment. The first slice with non-empty text logs a
                // timestamp and clears it, and onSegmentSuccess sets it back for the next segment.
                boolean dontHaveResult = true;

                // 分片识别成功回调
                @Override
                public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                    if (dontHaveResult && !TextUtils.isEmpty(result.getText())) {
                        dontHaveResult = false;
                        Date currentTime = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                        String dateString = formatter.format(currentTime);
                        LogUtils.v(String.format("voice flow order = %d, receive first response in %s, result is = %s", seq, dateString, result.getText()));
                    }

                    AAILogger.info(logger, "分片on slice success..");
                    AAILogger.info(logger, "分片slice seq = {}, voiceid = {}, result = {}", seq, result.getVoiceId(), result.getText());
                    // Partial text is stored under its seq, so a later slice with the same seq
                    // overwrites the earlier guess. The rebuilt message is only logged here and is
                    // not shown on screen.
                    resMap.put(String.valueOf(seq), result.getText());
                    final String msg = buildMessage(resMap);
                    AAILogger.info(logger, "分片slice msg=" + msg);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                // 语音流分片识别成功回调
                @Override
                public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                    // Re-arms the first-response timing log for the next segment.
                    dontHaveResult = true;
                    AAILogger.info(logger, "语音流on segment success");
                    AAILogger.info(logger, "语音流segment seq = {}, voiceid = {}, result = {}", seq, result.getVoiceId(), result.getText());
                    // Final text for this seq is stored, the whole map is joined, and then the map
                    // is cleared so the next segment starts empty. msg is captured before the
                    // clear, so the posted runnable still sees the full text.
                    resMap.put(String.valueOf(seq), result.getText());
                    final String msg = buildMessage(resMap);
                    resMap.clear();
                    AAILogger.info(logger, "语音流segment msg=" + msg);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread because processSpeechText changes views and
                            // may start another activity.
                            processSpeechText(msg, true);
                        }
                    });
                }

                // 识别成功回调
                @Override
                public void onSuccess(AudioRecognizeRequest request, String result) {
                    AAILogger.info(logger, "识别结束, onSuccess..");
                    AAILogger.info(logger, "识别结束, result = {}", result);
                    LogUtils.v("onSuccess:" + result);
                }

                // 识别失败回调
                @Override
                public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException) {
                    // Either exception may be null, so each is checked on its own before logging.
                    if (clientException != null)
                        AAILogger.info(logger, "onFailure..:" + clientException.toString());
                    if (serverException != null)
                        AAILogger.info(logger, "onFailure..:" + serverException.toString());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (clientException != null)
                                AAILogger.info(logger, "识别状态：失败,  " + clientException.toString());
                        }
                    });
                }
            };
        }


        // 语音识别状态监听，可以写一些状态改变时，按钮的可交互方式之类的。
        if (this.audioRecognizeStateListener == null) {
            this.audioRecognizeStateListener = new AudioRecognizeStateListener() {
                DataOutputStream dataOutputStream;
                ExecutorService mExecutorService;
                String fileName = null;
                String filePath = null;

                @Override
                public void onStartRecord(AudioRecognizeRequest request) {
                    // Records the id of the request that just began recording, for later stop or
                    // cancel calls.
                    currentRequestId = request.getRequestId();
                    AAILogger.info(logger, "onStartRecord..");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onStopRecord(AudioRecognizeRequest request) {
                    AAILogger.info(logger, "onStopRecord..");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Passing null clears the shown text and brings the hints back.
                            // recognizeState is set to -1 first because startRecognize returns
                            // early while it is 1. For example, a running state of 1 becomes -1,
                            // startRecognize proceeds and sets it back to 1, which gives the
                            // continuous listening loop. A state of -100 skips the restart.
                            processSpeechText(null, false);
                            if (recognizeState != -100) {
                                recognizeState = -1;

                                startRecognize();
                            }
                        }
                    });
                }

                @Override
                public void onVoiceFlowStartRecognize(AudioRecognizeRequest request, int seq) {
                    AAILogger.info(logger, "onVoiceFlowStartRecognize.. seq = {}", seq);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onVoiceFlowFinishRecognize(AudioRecognizeRequest request, int seq) {
                    // Timestamps with millisecond precision are logged so that segment timings can
                    // be compared against the slice and start logs.
                    Date currentTime = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                    String dateString = formatter.format(currentTime);
                    LogUtils.v(String.format("voice flow order = %d, recognize finish in %s", seq, dateString));

                    AAILogger.info(logger, "onVoiceFlowFinishRecognize.. seq = {}", seq);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onVoiceFlowStart(AudioRecognizeRequest request, int seq) {
                    Date currentTime = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                    String dateString = formatter.format(currentTime);
                    LogUtils.v(String.format("voice flow order = %d, start in %s", seq, dateString));

                    AAILogger.info(logger, "onVoiceFlowStart.. seq = {}", seq);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onVoiceFlowFinish(AudioRecognizeRequest request, int seq) {
                    Date currentTime = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                    String dateString = formatter.format(currentTime);
                    LogUtils.v(String.format("voice flow order = %d, stop in %s", seq, dateString));

                    AAILogger.info(logger, "onVoiceFlowFinish.. seq = {}", seq);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                // The volume value only reaches the log; the bar animation runs on its own timer
                // and does not depend on voiceDb.
                @Override
                public void onVoiceVolume(AudioRecognizeRequest request, int voiceDb) {
                    AAILogger.info(logger, "onVoiceVolume..");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                // Raw PCM buffers are delivered here and ignored.
                @Override
                public void onNextAudioData(final short[] audioDatas, final int readBufferLength) {
                }
            };
        }


        // 语音流识别超时回调
        if (this.audioRecognizeTimeoutListener == null) {
            // Both timeout callbacks only post empty runnables, so a timeout does not change
            // recognizeState or the views.
            this.audioRecognizeTimeoutListener = new AudioRecognizeTimeoutListener() {
                @Override
                public void onFirstVoiceFlowTimeout(AudioRecognizeRequest request) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onNextVoiceFlowTimeout(AudioRecognizeRequest request) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            };
        }

        if (this.aaiClient == null) {
            try {
                // If construction throws, aaiClient stays null. startRecognize then returns early
                // and the screen shows only the hints and the animation.
                this.aaiClient = new AAIClient(this, 0, 0, "YOUR_SECRET_ID", "YOUR_SECRET_KEY", credentialProvider);
            } catch (ClientException e) {
                e.printStackTrace();
                AAILogger.info(logger, e.toString());
            }
        }

        // Array index i holds bar i+1 in layout order. The rotation in startVoiceAnim depends on
        // this order to shift the pattern along the row.
        voiceView[0] = vLine1;
        voiceView[1] = vLine2;
        voiceView[2] = vLine3;
        voiceView[3] = vLine4;
        voiceView[4] = vLine5;
        voiceView[5] = vLine6;
        voiceView[6] = vLine7;
        voiceView[7] = vLine8;
        voiceView[8] = vLine9;
        voiceView[9] = vLine10;

        voiceView[10] = vLine11;
        voiceView[11] = vLine12;
        voiceView[12] = vLine13;
        voiceView[13] = vLine14;
        voiceView[14] = vLine15;
        voiceView[15] = vLine16;
        voiceView[16] = vLine17;
        voiceView[17] = vLine18;
        voiceView[18] = vLine19;
        voiceView[19] = vLine20;

        voiceView[20] = vLine21;
        voiceView[21] = vLine22;
        voiceView[22] = vLine23;
        voiceView[23] = vLine24;
        voiceView[24] = vLine25;
        voiceView[25] = vLine26;
        voiceView[26] = vLine27;
        voiceView[27] = vLine28;
        voiceView[28] = vLine29;
        voiceView[29] = vLine30;

        // Requested last, so the client and listeners already exist when the grant callback calls
        // startRecognize.
        this.getPermission();
    }

    @Override
    protected void onDestroy() {
        // stopRecognize sets the state to -1, so -100 must be written after it. Any onStopRecord
        // runnable still pending then skips its restart. The stop thread tests aaiClient for null
        // because the release just below may run before that thread does.
        this.stopRecognize();
        recognizeState = -100;

        if (this.aaiClient != null) {
            this.aaiClient.release();
            this.aaiClient = null;
        }

        // Removing the callback stops the self-reposting animation runnable from touching views
        // after destruction.
        if (voiceRunnable != null && voiceHandler != null) {
            voiceHandler.removeCallbacks(voiceRunnable);
            voiceRunnable = null;
            voiceHandler = null;
        }

        super.onDestroy();
    }

    @Override
    public void finish() {
        // Zero resources disable both the enter and exit window transitions.
        super.finish();

        //进入不进入动画，退出不退出动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Heights are read only on the first focus gain, when layout params are set; initState
        // stops later focus changes from posting a second animation chain.
        if (hasFocus && initState == 0) {
            initState = 1;

            for (int i = 0; i < voiceView.length; i++)
                voiceHeight[i] = voiceView[i].getLayoutParams().height;

            startVoiceAnim();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are not handed to the superclass, while all other keys are.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the station search (request 1000) closes this screen; a result
        // from the route search (1001) only resets actionState.
        if (Activity.RESULT_OK == resultCode && requestCode == 1000) {
            exitActivity();
        }

        // Reset for every returning result, so a new voice command can launch a search again.
        actionState = 1;
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            exitActivity();
        }
    }

    /**
     * On grant, recognition starts. On denial only a toast is shown and recognition never starts,
     * though the animation still runs once focus is gained.
     */
    private void getPermission() {
        LogUtils.d("----------------------------------->Trace ");

        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogUtils.v("  接受了 ");
                        //自己的业务

                        startRecognize();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogUtils.f(" 语音搜索 没有权限  ");
                        ToastUtil.show("您拒绝了权限申请");
                    }
                });
    }

    /**
     * Same teardown as onDestroy, followed by finish. When onDestroy repeats it, aaiClient and the
     * animation handler are already null, so release and callback removal are skipped.
     */
    private void exitActivity() {
        this.stopRecognize();
        recognizeState = -100;

        if (this.aaiClient != null) {
            this.aaiClient.release();
            this.aaiClient = null;
        }

        if (voiceRunnable != null && voiceHandler != null) {
            voiceHandler.removeCallbacks(voiceRunnable);
            voiceRunnable = null;
            voiceHandler = null;
        }

        this.finish();
    }

    // 辅助函数，组装消息
    private String buildMessage(Map<String, String> msgs) {
        Set<Map.Entry<String, String>> entrys = msgs.entrySet();
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : entrys) {
            sb.append(entry.getValue());
        }
        return sb.toString();
    }


    // 开始录音识别
    private void startRecognize() {

        // Refuses to start while closing (-100) or while already running (1).
        if (this.recognizeState == -100 || this.recognizeState == 1)
            return;

        if (this.aaiClient == null)
            return;

        // Cancels any earlier task by id before a new one starts; the result is only logged.
        boolean taskExist = this.aaiClient.cancelAudioRecognize(currentRequestId);
        AAILogger.info(logger, "taskExist=" + taskExist);

        AAILogger.info(logger, "the start button has clicked..");
        // Drops partial text left over from the previous run.
        this.resMap.clear();

        // The request and the configuration are each built once and reused on every restart, so
        // changes to their settings only take effect on the first start.
        if (this.audioRecognizeRequest == null) {
            AudioRecognizeRequest.Builder builder = new AudioRecognizeRequest.Builder();
            isSaveAudioRecordFiles = false;         // 是否保存录音文件
            this.audioRecognizeRequest = builder.pcmAudioDataSource(new AudioRecordDataSource(isSaveAudioRecordFiles))
                    .template(new AudioRecognizeTemplate(EngineModelType.EngineModelType16K.getType(), 0))
                    .setFilterDirty(1)
                    .setFilterModal(0)
                    .setFilterPunc(1)
                    .setConvert_num_mode(1)
                    .setNeedvad(1)
                    .build();
        }
        if (audioRecognizeConfiguration == null) {
            this.audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
                    .setSilentDetectTimeOut(true)
                    .audioFlowSilenceTimeOut(5000)
                    .minAudioFlowSilenceTime(2000)
                    .minVolumeCallbackTime(80)
                    .build();
        }

        // startAudioRecognize is run on a new thread to keep the main thread free. recognizeState
        // becomes 1 right after the thread starts, without waiting for recording to begin.
        Thread t = new Thread(new Runnable() {
            public void run() {
                aaiClient.startAudioRecognize(audioRecognizeRequest, audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeTimeoutListener, audioRecognizeConfiguration);
            }
        });
        t.start();

        recognizeState = 1;
    }


    // 停止录音识别
    private void stopRecognize() {
        AAILogger.info(logger, "stop button is clicked..");
        // The stop call runs on a worker thread. When no task exists, the posted runnable does
        // nothing.
        Thread t = new Thread(new Runnable() {
            public void run() {
                boolean isTaskExist = aaiClient != null ? aaiClient.stopAudioRecognize(currentRequestId) : false;
                if (!isTaskExist) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
        t.start();
        // Set at once on the calling thread, before the stop call has actually run.
        recognizeState = -1;
    }

    /**
     * Mirrors stopRecognize, but calls cancelAudioRecognize on the current request id.
     */
    private void cancelRecognize() {
        AAILogger.info(logger, "cancel button is clicked..");
        Thread t = new Thread(new Runnable() {
            public void run() {
                boolean isTaskExist = aaiClient != null ? aaiClient.cancelAudioRecognize(currentRequestId) : false;
                if (!isTaskExist) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
        t.start();
        recognizeState = -1;
    }

    /**
     * Empty or null text restores the hints and clears the label. Otherwise the text is shown and
     * then checked for the separator in the indexOf call. If the separator is present, the text is
     * split at its first occurrence: "A<sep>B" gives start "A" and end "B" and opens the route
     * search. "<sep>B" has an empty start, so nothing launches, and the station keyword is not
     * checked either. Only text without the separator that contains the keyword opens the station
     * search. processAction is not read.
     */
    private void processSpeechText(String speechText, boolean processAction) {
        if (!TextUtils.isEmpty(speechText)) {
            tvSearchtip1.setVisibility(View.INVISIBLE);
            tvSearchtip2.setVisibility(View.INVISIBLE);

            tvSpeechtext.setText(speechText);
            int pos = speechText.indexOf("到");
            if (pos != -1) {
                String startAddress = speechText.substring(0, pos);
                String endAddress = speechText.substring(pos + 1);
                if (!TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(endAddress) && actionState == 1) {
                    // The current screen's recognition, animation and activity are torn down
                    // through exitActivity before the next activity is started.
                    this.exitActivity();

                    Intent it = new Intent(this, SearchRouteActivity.class);
                    it.putExtra("StartAddress", startAddress);
                    it.putExtra("EndAddress", endAddress);
                    startActivityForResult(it, 1001);

                    actionState = 0;//防止重复点击,只有等从第二个activity返回，才能操作
                }
            } else if (speechText.contains("油站") && actionState == 1) {
                this.exitActivity();

                Intent it = new Intent(this, SearchOilStationActivity.class);
                // The whole recognized sentence is passed on as the search content, not only the
                // keyword.
                it.putExtra("SearchContent", speechText);
                startActivityForResult(it, 1000);

                actionState = 0;//防止重复点击,只有等从第二个activity返回，才能操作
            }
        } else {
            tvSearchtip1.setVisibility(View.VISIBLE);
            tvSearchtip2.setVisibility(View.VISIBLE);

            tvSpeechtext.setText(null);
        }
    }

    /**
     * The Handler is created without a looper argument, so it uses the calling thread's looper,
     * which is the main thread when this is called from onWindowFocusChanged.
     */
    private void startVoiceAnim() {
        if (voiceHandler == null)
            voiceHandler = new Handler();

        if (voiceRunnable == null) {
            voiceRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick shifts the pattern right by 5 bars. With voiceIndex 5, bars 5
                    // through 29 take base heights 0 through 24, and bars 0 through 4 take base
                    // heights 25 through 29, so the row wraps around.
                    voiceIndex += 5;
                    final int count = voiceView.length;
                    if (voiceIndex >= count)
                        voiceIndex = 0;

                    //显示后一部分
                    for (int i = voiceIndex; i < count; i++) {
                        final ViewGroup.LayoutParams lp = voiceView[i].getLayoutParams();
                        // Index i - voiceIndex stays in the range 0 to count - voiceIndex - 1 for
                        // this part of the row.
                        lp.height = voiceHeight[i - voiceIndex];
                        voiceView[i].setLayoutParams(lp);
                    }

                    if (voiceIndex > 0) {
                        //显示前一部分
                        for (int i = 0; i < voiceIndex; i++) {
                            final ViewGroup.LayoutParams lp = voiceView[i].getLayoutParams();
                            // Index count - voiceIndex + i covers the tail of the base heights,
                            // from count - voiceIndex to count - 1, completing the rotation.
                            lp.height = voiceHeight[count - voiceIndex + i];
                            voiceView[i].setLayoutParams(lp);
                        }
                    }

                    // Reposts itself every 500 ms until exitActivity or onDestroy removes it.
                    voiceHandler.postDelayed(voiceRunnable, 500);
                }
            };
        }

        // The first tick is delayed by 500 ms. Each call to this method starts another chain,
        // which is why it is reached only through the initState guard.
        voiceHandler.postDelayed(voiceRunnable, 500);
    }
}

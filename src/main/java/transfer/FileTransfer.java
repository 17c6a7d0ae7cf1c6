/*
 * Moves files and contact lists between two devices over plain TCP sockets, and keeps all shared
 * state in static fields. sendFiles walks selectedMedia. For each file it opens one connection to
 * targetIp port 9999 carrying the file name and a second carrying the raw bytes, and after the
 * last file it sends an end marker. statusMap and SendFileEvent posts report progress per index.
 * receiveFiles handles one name-then-data pair, a contact batch or the end marker per call on the
 * shared serverSocket, updating state and log and posting ReceiveFileEvent. The remaining helpers
 * supply sticker ids, fixed category lists, the save-path setting and contact insertion.
 */
package transfer;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import com.doris.media.picker.model.MediaModel;
import com.doris.media.picker.utils.MediaUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.entity.ContactsModel;
import com.zenreria.zdzq.entity.TransmissionStatusModel;
import com.zenreria.zdzq.entity.event.ContactsEvent;
import com.zenreria.zdzq.entity.event.ReceiveFileEvent;
import com.zenreria.zdzq.entity.event.SendFileEvent;
import com.zenreria.zdzq.entity.event.TransmissionType;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wkgb.app.main.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import prefs.PreferencesHelper;
import storage.SavePathCallback;
import storage.StorageAccessManager;

public class FileTransfer {
    /**
     * Created on the first receiveFiles call and kept afterwards, so later calls accept on the
     * same bound port.
     */
    public static ServerSocket serverSocket = null;
    public static String targetIp;
    /**
     * Receive status as set by receiveFiles: 1 while receiving, 2 when done or when contacts are
     * declined, 3 after any failure. It starts at 0.
     */
    public static int state = 0;
    /**
     * Accumulates every timestamped receive message. Nothing in this class clears it.
     */
    public static StringBuffer log = new StringBuffer();
    /**
     * Per-file send status keyed by the file's index in selectedMedia. It is emptied whenever
     * sendFiles ends, whether it succeeds or fails.
     */
    public static Map<Integer, TransmissionStatusModel> statusMap = new HashMap<>();
    private static final ArrayList<Integer> stickerIds = new ArrayList<>();
    /**
     * Uses the 12-hour pattern, so 1 pm and 1 am both print as 01.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss", Locale.CHINA);
    public static boolean notifyOnSend = false;
    public static boolean notifyOnReceive = false;
    public static boolean enabledFlag = false;
    public static int mode = 1;
    /**
     * Files queued for sendFiles, which reads them by index. The list is cleared after every send
     * attempt.
     */
    public static ArrayList<MediaModel> selectedMedia = new ArrayList<>();
    public static Bitmap coverBitmap = null;
    public static Bitmap thumbnail = null;
    private static final ArrayList<Integer> reservedIds = new ArrayList<>();

    /**
     * 接收文件的逻辑
     */
    public static void receiveFiles() {
        try {
            // 获取ServerSocket对象，端口从9999向下尝试
            if(serverSocket == null) {
                // Tries ports 9999 down to 9001 and keeps the first that binds. If none binds,
                // serverSocket stays null, the accept below throws, and the outer catch reports a
                // failed receive.
                for (int i = 9999; i > 9000; i--) {
                    try {
                        serverSocket = new ServerSocket(i);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // 接收文件名
            Socket fileNameSocket = serverSocket.accept();
            InputStream is = fileNameSocket.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String fileName;
            String param = "";
            try {
                fileName = br.readLine();

                // For a contact batch the JSON follows the name line: one more character is read
                // and dropped, and the rest of that line becomes param.
                if (fileName.equals("联系人")) {
                    if (br.read() != -1) {
                        param = br.readLine();
                    }
                }
            } finally {
                // 关闭资源
                br.close();
                isr.close();
                is.close();
                fileNameSocket.close();
            }

            // 判断是否是接收结束
            if(fileName.equals("发送完成~")) {
                state = 2;
                String s = "[" + timeFormat.format(new Date()) + "] 接收完成~";
                log.append(s);
                EventBus.getDefault().post(new ReceiveFileEvent(s));
                if(notifyOnReceive) {
                    // 发送通知
                    App.getInstance().showNotification("接收完成~");
                }
                return;
            }

            // 判断是否是接收联系人
            if(fileName.equals("联系人") && !TextUtils.isEmpty(param)) {
                state = 1;
                System.out.println("接收到联系人：" + param);
                String s = "[" + timeFormat.format(new Date()) + "] 正在接收联系人\n";
                log.append(s);
                EventBus.getDefault().post(new ReceiveFileEvent(s));

                // 解析param
                Gson gson=new Gson();
                // param maps each contact name to its entries. For example, {"Ann":[two entries]}
                // is stored as one contact with two phone numbers.
                HashMap<String, ArrayList<ContactsModel>> map = gson.fromJson(param, new TypeToken<HashMap<String, ArrayList<ContactsModel>>>() {
                }.getType());

                // 先请接收页面上的用户确认，页面未打开或一分钟内未确认则不存储
                ArrayBlockingQueue<Boolean> answer = new ArrayBlockingQueue<>(1);
                EventBus.getDefault().post(new ContactsEvent(TextUtils.join("、", map.keySet()), answer));
                // When nobody subscribes, short-circuit evaluation skips the wait and nothing is
                // stored.
                if (!EventBus.getDefault().hasSubscriberForEvent(ContactsEvent.class)
                        || !Boolean.TRUE.equals(answer.poll(1, TimeUnit.MINUTES))) {
                    state = 2;
                    s = "[" + timeFormat.format(new Date()) + "] 未存储联系人";
                    log.append(s);
                    EventBus.getDefault().post(new ReceiveFileEvent(s));
                    return;
                }
                for (String key: map.keySet()) {
                    ArrayList<ContactsModel> contactsModels = map.get(key);
                    // Names with a null or empty list are skipped, so saveContacts always receives
                    // at least one number.
                    if (contactsModels != null && contactsModels.size() > 0) {
                        String content = "[" + timeFormat.format(new Date()) + "] 正在存储联系人：" + key + "\n";
                        log.append(content);
                        EventBus.getDefault().post(new ReceiveFileEvent(content));
                        saveContacts(key, contactsModels);
                    }
                }

                state = 2;
                s = "[" + timeFormat.format(new Date()) + "] 接收完成~";
                log.append(s);
                EventBus.getDefault().post(new ReceiveFileEvent(s));
                if(notifyOnReceive) {
                    // 发送通知
                    App.getInstance().showNotification("接收完成~");
                }
                return;
            }

            state = 1;
            String s = "[" + timeFormat.format(new Date()) + "] 正在接收：" + fileName + "\n";
            log.append(s);
            EventBus.getDefault().post(new ReceiveFileEvent(s));

            // 接收本地文件内容，只取文件名部分以免写到接收目录之外
            Socket socket = serverSocket.accept();
            InputStream inputStream = socket.getInputStream();
            // getName keeps only the last path segment, so "../x/a.jpg" becomes "a.jpg". Append
            // false overwrites any existing file of that name.
            String saveFilePath = App.getInstance().getReceiveDir() + "/" + new File(fileName).getName();
            FileOutputStream fileOutputStream = new FileOutputStream(saveFilePath, false);

            try {
                byte[] bytes = new byte[1024];
                int len;
                // 读写数据
                while ((len = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0 , len);
                }
            } finally {
                // 释放资源
                fileOutputStream.close();
                inputStream.close();
                socket.close();
            }

            s = "[" + timeFormat.format(new Date()) + "] 接收成功：" + fileName + "\n";
            log.append(s);
            EventBus.getDefault().post(new ReceiveFileEvent(s));

            // 刷新媒体库
            MediaUtils.refreshSystemMedia(App.getInstance(), saveFilePath);

        } catch (Exception e) {
            // An exception from any stage lands here and marks state 3, including binding, JSON
            // parsing and writing the file.
            e.printStackTrace();
            state = 3;
            String s = "[" + timeFormat.format(new Date()) + "] 接收失败！";
            log.append(s);
            EventBus.getDefault().post(new ReceiveFileEvent(s));
            System.out.println("FAIL");
            if(notifyOnReceive) {
                // 发送通知
                App.getInstance().showNotification("接收失败！");
            }
        }
    }

    /**
     * 发送文件的逻辑
     */
    public static void sendFiles() {
        try {
            // i is both the statusMap key and the index the events report for this file.
            for (int i = 0; i < selectedMedia.size(); i++) {
                MediaModel item = selectedMedia.get(i);
                File file = new File(item.getPath());
                //判断文件是否存在
                if (!file.exists()) {
                    // A missing file is marked FAIL and skipped; the remaining files are still
                    // sent.
                    statusMap.put(i, new TransmissionStatusModel(i, TransmissionType.FAIL));
                    EventBus.getDefault().post(new SendFileEvent(i, TransmissionType.FAIL));
                    continue;
                }
                EventBus.getDefault().post(new SendFileEvent(i));

                // 发送文件信息
                Socket fileNameSocket = new Socket(FileTransfer.targetIp, 9999);
                OutputStream os = fileNameSocket.getOutputStream();
                OutputStreamWriter osw = new OutputStreamWriter(os);
                BufferedWriter bw = new BufferedWriter(osw);

                // 发送文件名
                bw.write(item.getName() + "");
                bw.close();
                osw.close();
                os.close();
                fileNameSocket.close();

                // 发送数据
                Socket socket = new Socket(FileTransfer.targetIp, 9999);
                OutputStream outputStream = socket.getOutputStream();
                FileInputStream fileInputStream = new FileInputStream(item.getPath());
                try {
                    byte[] bytes = new byte[1024];
                    int len;
                    long totalLen = 0;
                    // 读写数据
                    while ((len = fileInputStream.read(bytes, 0, bytes.length)) != -1) {
                        outputStream.write(bytes, 0, len);
                        // 更新每个文件的发送状态
                        totalLen += len;
                        // totalLen is cumulative. After three full 1024-byte reads it is 3072, and
                        // it is stored as an int.
                        statusMap.put(i, new TransmissionStatusModel(i, TransmissionType.PROGRESS, (int) totalLen));
                        EventBus.getDefault().post(new SendFileEvent(i));
                    }
                } finally {
                    // 释放资源
                    outputStream.close();
                    fileInputStream.close();
                    socket.close();
                }

                statusMap.put(i, new TransmissionStatusModel(i, TransmissionType.SUCCESS));
                EventBus.getDefault().post(new SendFileEvent(i, TransmissionType.SUCCESS));
                System.out.println("SUCCESS");
                // Pauses 500 ms before the next file's connections are opened.
                SystemClock.sleep(500);

            }

            {
                // 发送结束标记
                Socket fileNameSocket = new Socket(FileTransfer.targetIp, 9999);
                OutputStream os = fileNameSocket.getOutputStream();
                OutputStreamWriter osw = new OutputStreamWriter(os);
                BufferedWriter bw = new BufferedWriter(osw);

                bw.write("发送完成~");
                bw.close();
                osw.close();
                os.close();
                fileNameSocket.close();
            }

            EventBus.getDefault().post(new SendFileEvent(TransmissionType.SUCCESS));
            // 发送完成后清空数据
            selectedMedia.clear();
            statusMap.clear();
            targetIp = "";

            if(notifyOnSend) {
                // 发送通知
                App.getInstance().showNotification("发送完成~");
            }
        } catch (Exception e) {
            // A failure on any file skips the remaining files and the end marker.
            e.printStackTrace();
            EventBus.getDefault().post(new SendFileEvent(TransmissionType.FAIL));
            // 发送失败后清空数据
            selectedMedia.clear();
            statusMap.clear();
            targetIp = "";
            if(notifyOnSend) {
                // 发送通知
                App.getInstance().showNotification("发送失败！");
            }
        }
    }

    /**
     * 获取用于贴纸设置的图片
     */
    public static ArrayList<Integer> getStickerIds() {
        // Filled once, on the first call, with 25 ids in order. Every call returns the same list
        // instance, so a caller's changes are seen by later callers.
        if (stickerIds.isEmpty()) {
            stickerIds.add(R.mipmap.ic_sticker01);
            stickerIds.add(R.mipmap.ic_sticker02);
            stickerIds.add(R.mipmap.ic_sticker03);
            stickerIds.add(R.mipmap.ic_sticker04);
            stickerIds.add(R.mipmap.ic_sticker05);
            stickerIds.add(R.mipmap.ic_sticker06);
            stickerIds.add(R.mipmap.ic_sticker07);
            stickerIds.add(R.mipmap.ic_sticker08);
            stickerIds.add(R.mipmap.ic_sticker09);
            stickerIds.add(R.mipmap.ic_sticker10);
            stickerIds.add(R.mipmap.ic_sticker11);
            stickerIds.add(R.mipmap.ic_sticker12);
            stickerIds.add(R.mipmap.ic_sticker13);
            stickerIds.add(R.mipmap.ic_sticker14);
            stickerIds.add(R.mipmap.ic_sticker15);
            stickerIds.add(R.mipmap.ic_sticker16);
            stickerIds.add(R.mipmap.ic_sticker17);
            stickerIds.add(R.mipmap.ic_sticker18);
            stickerIds.add(R.mipmap.ic_sticker19);
            stickerIds.add(R.mipmap.ic_sticker20);
            stickerIds.add(R.mipmap.ic_sticker21);
            stickerIds.add(R.mipmap.ic_sticker22);
            stickerIds.add(R.mipmap.ic_sticker23);
            stickerIds.add(R.mipmap.ic_sticker24);
            stickerIds.add(R.mipmap.ic_sticker25);
        }

        return stickerIds;
    }

    /**
     * 获取开场白分类
     */
    public static ArrayList<String> getPickupLines() {
        // Builds a new list on each call, so callers may change it freely.
        ArrayList<String> result = new ArrayList<>();
        result.add("去哪玩");
        result.add("约女孩");
        result.add("表白情话");
        result.add("开场白");
        result.add("日常问候");
        result.add("暗示试探");
        return result;
    }

    /**
     * 获取分类名称
     */
    public static ArrayList<String> getCategories() {
        // Builds a new six-entry list on each call, so the order shown here is the order returned.
        ArrayList<String> result = new ArrayList<>();
        result.add("星空");
        result.add("风景");
        result.add("汽车");
        result.add("动物");
        result.add("植物");
        result.add("漫画");
        return result;
    }

    /**
     * The signature fits the dialog action listener, and the index argument is ignored.
     */
    private static void dismissDialog(QMUIDialog d, int i) {
        d.dismiss();
    }

    /**
     * Stores storeDir under key "showPath" in the "myShow" preferences, then calls back, but only
     * when access is already granted. Otherwise it requests access and does not call back here.
     */
    private static void showSavePath(Activity activity, String storeDir, SavePathCallback callback) {
        boolean flag = false;
        // 已获得权限时保存路径并回调
        if(StorageAccessManager.Companion.getInstance().isGranted()) {
            PreferencesHelper prefs = new PreferencesHelper(activity, "myShow");
            prefs.putString("showPath", storeDir);
            if (callback != null) {
                callback.onSaved();
            }
            flag = true;
        }

        if(!flag) {
            // 未获得权限时去申请
            StorageAccessManager.Companion.getInstance().requestAccess(activity);
        }
    }

    /**
     * 更改存储目录
     *
     */
    public static void requestStoragePermission(Activity activity, String dir, SavePathCallback callback) {
        // On devices where changing the path is unsupported, it shows a dialog that only its
        // button can close, and nothing is saved.
        if(!StorageAccessManager.Companion.getInstance().isSupported()) {
            // 当前手机不支持修改保存路径
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setMessage("手机不支持修改！无法设置")
                    .addAction("知道了", FileTransfer::dismissDialog)
                    .show();
            return;
        }

        // The lambda passes the same dir and callback to showSavePath. PermissionHelper decides
        // when the lambda is invoked.
        PermissionHelper.requestPermission(activity, "需要申请存储权限 (Permission.MANAGE_EXTERNAL_STORAGE): 允许应用访问、修改或删除您的设备存储中的内容。这可能包括照片、视频、下载文件等。" +
                "\n\n电话状态权限 (Permission.READ_PHONE_STATE): 允许应用访问电话状态，包括但不限于来电、去电、通话状态和电话号码。" +
                "\n\n拨打电话权限 (Permission.CALL_PHONE): 允许应用直接拨打电话，可能会产生通话费用。" +
                "\n\nSIP电话权限 (Permission.USE_SIP): 允许应用使用SIP（会话初始协议）进行网络电话通话。" +
                "\n\n读取电话号码权限 (Permission.READ_PHONE_NUMBERS): 允许应用读取设备上的电话号码。" +
                "\n\n接听电话权限 (Permission.ANSWER_PHONE_CALLS): 允许应用接听来电。" +
                "\n\n添加语音邮件权限 (Permission.ADD_VOICEMAIL): 允许应用添加或管理语音邮件。" +
                "\n" +
                "\n\n读取联系人权限 (Permission.READ_CONTACTS): 允许应用读取您的联系人信息。用于使用来电秀功能", () -> {
            showSavePath(activity, dir, callback);
        }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.USE_SIP, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.ANSWER_PHONE_CALLS, "com.android.voicemail.permission.ADD_VOICEMAIL", Manifest.permission.READ_CONTACTS);

    }

    /**
     * Inserts an empty raw contact and reads its id from the returned URI. Every data row below
     * links to it through RAW_CONTACT_ID.
     */
    private static void saveContacts(String name, ArrayList<ContactsModel> list) {
        ContentValues values = new ContentValues();
        Uri insert = App.getInstance().getContentResolver().insert(RawContacts.CONTENT_URI, values);
        long rawContactId = ContentUris.parseId(insert);
        values.clear();

        // 向data表插入姓名数据
        values.put(Data.RAW_CONTACT_ID, rawContactId);
        values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        values.put(StructuredName.GIVEN_NAME, name);
        App.getInstance().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // Clearing between inserts keeps the previous row's columns out of the next insert.
        values.clear();

        // 向data表插入电话，可添加多个号码
        for (ContactsModel contactsModel : list) {
            // Adds one phone row per entry, so a list of two models yields one contact with two
            // numbers.
            values.put(Data.RAW_CONTACT_ID, rawContactId);
            values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
            values.put(Phone.NUMBER, contactsModel.getContent());
            App.getInstance().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
        }
    }
}

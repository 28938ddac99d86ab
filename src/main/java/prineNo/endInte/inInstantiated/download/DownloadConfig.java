/*
 * Holds the download settings that DownloadConfigBuilder collects: context, executor, an enabled
 * flag and a cache directory, each final and copied from the builder by the package-private
 * constructor. getDiskCacheDir picks where downloads are stored. It uses a named subfolder of the
 * app's external downloads directory when the storage-state check and the permission check both
 * pass and that folder exists or can be created. Otherwise it uses the app's internal cache
 * directory.
 */
package prineNo.endInte.inInstantiated.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import decoding.StringDecoder;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * 下载配置
 *
 * 持有资源上下文、线程池、缓存目录与是否启用等配置；由 Builder 构造。
 */
public class DownloadConfig {
    // 日志标签
    private static final String TAG;

    static {
        TAG = "daatvesk";
    }

    static String getTag() {
        return TAG;
    }

    // 资源上下文
    private final Context context;
    // 执行线程池
    private final Executor executor;
    // 是否生效
    private final boolean enabled;
    // 缓存目录
    private final File directory;

    /**
     * 工具：检查所需权限是否已授予
     */
    private static boolean hasRequiredPermission(Context context) {
        String perm = StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) 68);
        // The permission counts as held only when the result equals PERMISSION_GRANTED.
        return context.checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 计算下载目录（外部优先，回退到应用缓存目录）
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File file = null;
        String state = Environment.getExternalStorageState();
        String expectedState = StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) 68);
        // The storage-state check runs first, so the permission is only queried when the state
        // matches.
        if (expectedState.equals(state) && hasRequiredPermission(context)) {
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), uniqueName);
        }
        // Falls back when no external path was chosen, or when the folder is missing and mkdirs
        // fails; in both cases the result is the cache root itself, not a subfolder named
        // uniqueName.
        if (file == null || (!file.exists() && !file.mkdirs())) {
            // 无外部目录或创建目录失败，使用应用内部缓存目录
            file = context.getCacheDir();
        }
        return file;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Executor getExecutor() {
        return executor;
    }

    public File getDirectory() {
        return directory;
    }

    public Context getContext() {
        return context;
    }

    // 由 Builder 初始化
    DownloadConfig(DownloadConfigBuilder builder) {
        this.context = builder.appContext;
        this.executor = builder.executor;
        // enabled is taken from whether the builder was given an executor, not from a separate
        // switch.
        this.enabled = builder.executorSupplied;
        this.directory = builder.cacheDir;
    }
}

package prineNo.endInte.inInstantiated.download;

/**
 * 缓存模式常量：无缓存/内存/磁盘/内存+磁盘四种模式
 */
public class CacheMode {
    // 无缓存
    public static final int NO_CACHE = 0;
    // 仅内存缓存
    public static final int MEMORY_CACHE = 1;
    // 仅磁盘缓存
    public static final int DISK_CACHE = 2;
    // 内存 + 磁盘
    public static final int MEMORY_AND_DISK_CACHE = 3;
}

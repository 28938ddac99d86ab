/*
 * Tracks submitted tasks and the task ids tied to views. A private lock guards the task list, and
 * the tag map is a synchronized map keyed by view hash code. submit records a task and then runs
 * it on the config's executor. Tasks leave the list only through removeTask.
 */
package prineNo.endInte.inInstantiated.downloader;

import android.text.TextUtils;

import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class TaskManager {
    private List<RequestTask> tasks;
    private Object lock;
    private Executor executor;
    /**
     * Maps a view hash code to a task id. A second putTag for the same hash code replaces the
     * first.
     */
    private Map<Integer, String> taskTags;
    private DownloadConfig config;

    public TaskManager(DownloadConfig config) {
        this.tasks = new ArrayList<>();
        this.taskTags = Collections.synchronizedMap(new HashMap<Integer, String>());
        this.lock = new Object();
        this.config = config;
        this.executor = config.getExecutor();
    }

    private void addTask(RequestTask task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }

    public void removeTag(ViewTarget target) {
        taskTags.remove(target.getViewHashCode());
    }

    /**
     * A null or empty prefix counts every task. Otherwise a null path is treated as empty, so it
     * matches no non-empty prefix. Example: prefix "/dl" with paths "/dl/a", "/x" and null gives
     * 1.
     */
    public int countTasksWithPrefix(String directoryPath) {
        synchronized (lock) {
            if (TextUtils.isEmpty(directoryPath)) {
                return tasks.size();
            }
            int count = 0;
            for (RequestTask task : tasks) {
                String path = task.getRequest().getPath();
                if (path == null) {
                    path = "";
                }
                if (path.startsWith(directoryPath)) {
                    count++;
                }
            }
            return count;
        }
    }

    public void submit(RequestTask task) {
        // Added before execute so the task is already visible to attachListener and to counting
        // while it runs.
        addTask(task);
        executor.execute(task);
    }

    public void putTag(ViewTarget target, String taskId) {
        taskTags.put(target.getViewHashCode(), taskId);
    }

    /**
     * Sets the view target on the first task whose task id and URL both match, and returns true.
     * Returns false if no task matches.
     */
    public boolean attachListener(String taskId, String url, ViewTarget target) {
        synchronized (lock) {
            for (RequestTask task : tasks) {
                DownloadRequest request = task.getRequest();
                if (!request.getTaskId().equals(taskId)) {
                    continue;
                }
                if (!request.getUrl().equals(url)) {
                    continue;
                }
                task.setViewTarget(target);
                return true;
            }
        }
        return false;
    }

    public String getTag(ViewTarget target) {
        return taskTags.get(target.getViewHashCode());
    }

    /**
     * Cancelled tasks stay in the list. The tags are cleared after the lock is released, since the
     * map has its own synchronization.
     */
    public void cancelAll() {
        synchronized (lock) {
            for (RequestTask task : tasks) {
                task.cancel();
            }
        }
        taskTags.clear();
    }

    /**
     * Returns a snapshot so callers can iterate without holding the lock.
     */
    public List<RequestTask> getTasksCopy() {
        List<RequestTask> copy;
        synchronized (lock) {
            copy = new ArrayList<>();
            copy.addAll(tasks);
        }
        return copy;
    }

    public DownloadConfig getConfig() {
        return config;
    }

    public void removeTask(RequestTask task) {
        synchronized (lock) {
            tasks.remove(task);
        }
    }
}

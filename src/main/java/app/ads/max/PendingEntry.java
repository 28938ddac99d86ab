/*
 * Named entry holding a level, a count, a pending flag and two derived values. computeRatio sets
 * ratio to level divided by a caller-supplied total. computeScore sets score to the count's share
 * of a caller-supplied total count minus the stored ratio. Entries sort by score in ascending
 * order. Call computeRatio before computeScore, because the score reads whatever ratio is
 * currently stored.
 */
package app.ads.max;

import android.annotation.SuppressLint;

import decoding.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class PendingEntry implements Comparable<PendingEntry> {

  private String name;

  private int level;

  private double ratio;

  private double score;

  private int count;

  private boolean pending;

  public PendingEntry(String name) {
    // This one-argument constructor starts the entry at level 0 and pending, whereas the
    // two-argument constructor below starts it as not pending.
    this(name, 0, true);
  }

  public int getCount() {
    return count;
  }

  public double getRatio() {
    return ratio;
  }

  public boolean isPending() {
    return pending;
  }

  public void increment() {
    this.count++;
  }

  /**
   * Resets the level and marks the entry pending again; ratio, score and count are left unchanged.
   */
  public void reset() {
    this.level = 0;
    this.pending = true;
  }

  @Override
  public int compareTo(PendingEntry e) {
    // Orders by score ascending, so a lower score sorts first. Equal scores compare as 0
    // regardless of name.
    if (e.getScore() > getScore()) {
      return -1;
    } else if (e.getScore() == getScore()) {
      return 0;
    } else {
      return 1;
    }
  }

  public PendingEntry(String name, int level) {
    this(name, level, false);
  }

  public PendingEntry(String name, int level, boolean pending) {
    this.name = name;
    this.level = level;
    this.pending = pending;

    this.ratio = 0.0;
    this.score = 0.0;
    this.count = 0;
  }

  public void computeRatio(double total) {
    // A zero or negative total sets ratio to 0 instead of dividing. For example, level 3 with a
    // total of 10 gives a ratio of 0.3.
    if (total <= 0.0) {
      ratio = 0.0;
      return;
    }
    ratio = level / total;
  }

  public void computeScore(double totalCount) {
    // The int count divided by the double total is floating-point division. For example, a count
    // of 5 over a total of 20 gives 0.25, and with a ratio of 0.3 the score is 0.25 - 0.3 = -0.05.
    double countRatio = (totalCount > 0.0) ? count / totalCount : 0.0;
    this.score = countRatio - this.ratio;
  }

  /**
   * Setting a level clears pending; only reset or a constructor sets pending back to true.
   */
  public void setLevel(int level) {
    this.level = level;
    this.pending = false;
  }

  public String getName() {
    return this.name;
  }

  public double getScore() {
    return this.score;
  }

  public int getLevel() {
    return this.level;
  }

  @Override
  public String toString() {
    return getName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25) + getLevel() + StringDecoder.decodeKeyFirst((byte) 25, new byte[]{}, new byte[]{}) + getRatio()
            + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 25, new byte[]{}) + getScore() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25) + getCount() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25);
  }
}

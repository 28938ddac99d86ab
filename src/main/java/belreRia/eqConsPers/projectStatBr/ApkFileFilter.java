package belreRia.eqConsPers.projectStatBr;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the package files (.apk) in a folder. */
class ApkFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".apk");
    }
}

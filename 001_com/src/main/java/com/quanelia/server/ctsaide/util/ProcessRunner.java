/*
 * Starts shell commands through Runtime.exec and returns the Process without waiting for it to
 * finish; clearAppData passes the package name straight into a pm clear command line.
 */
package com.quanelia.server.ctsaide.util;

import java.io.IOException;

public class ProcessRunner {
    // Returns null if the command could not be started.
    public static Process exec2(String cmd) {
        Process process;
        try {
            process = Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
            process = null;
        }
        return process;
    }

    public static Process clearAppData(String pname) {
        // Runtime.exec(String) splits the command on whitespace, so a name containing spaces would
        // turn into extra arguments.
        return exec2("pm clear " + pname);
    }

}

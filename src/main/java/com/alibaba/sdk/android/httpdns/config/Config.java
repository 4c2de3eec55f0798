/*
 * Keeps the per-account endpoint settings of a network client and persists part of them in
 * SharedPreferences named after the account id. The constructor loads saved state, and
 * updateServers, onConnectSuccess and setEnabled write it back. Callers report each failure
 * through isExhausted, which moves currentIndex to the next server, and each success through
 * onConnectSuccess, which makes the current server lastIndex. A full round of failures that brings
 * currentIndex back to lastIndex reports exhaustion. getCurrentServer, getPort and getHost expose
 * the selected endpoint, and rotateHost cycles separately through the backup host names.
 */
package com.alibaba.sdk.android.httpdns.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.httpdns.Defaults;
import com.alibaba.sdk.android.httpdns.util.CommonUtil;
import com.alibaba.sdk.android.httpdns.util.ThreadUtil;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class Config {
    private Context context;
    private boolean enabled = true;
    private String accountId;
    private String scheme = "http://";
    private String[] serverIps = Defaults.SERVER_IPS;
    private int[] serverPorts;

    private int lastIndex = 0;
    private int currentIndex = 0;
    private int hostIndex = 0;
    private String region = null;

    private boolean paused;
    private long serversUpdatedTime = 0;

    private String[] defaultIps = Defaults.SERVER_IPS;
    private String[] backupHosts = Defaults.SERVER_HOSTS;
    private int[] defaultPorts = null;
    private int timeout = 15000;
    private boolean forceDisabled = false;
    private boolean blocked = false;

    protected ExecutorService executor = ThreadUtil.createExecutor();

    private Config() {}

    public Config(Context context, String id) {
        this.context = context;
        accountId = id;
        loadConfig(context, this);
    }

    /**
     * Reads the same keys that saveConfig writes. If no server list is stored, the serialized
     * default list is parsed instead. Scheme, timeout, host index and the paused, forceDisabled
     * and blocked flags are never loaded, so they start from their field initializers.
     */
    private static void loadConfig(Context context, Config cfg) {
        SharedPreferences prefs = context.getSharedPreferences("httpdns_config_" + cfg.getAccountId(),
                Context.MODE_PRIVATE);

        String serverIpString =
                prefs.getString("serverIps", CommonUtil.stringArrayToString(Defaults.SERVER_IPS));
        cfg.serverIps = CommonUtil.parseStringArray(serverIpString);
        String portString =
                prefs.getString("ports", null);
        cfg.serverPorts = CommonUtil.parseIntArray(portString);

        cfg.currentIndex = prefs.getInt("current", 0);
        cfg.lastIndex = prefs.getInt("last", 0);
        cfg.serversUpdatedTime = prefs.getLong("servers_last_updated_time", 0);

        cfg.region = prefs.getString("region", null);
        cfg.enabled = prefs.getBoolean("enable", true);
    }

    /**
     * Uses commit, which writes synchronously on the calling thread. Any key renamed here must
     * also be renamed in loadConfig, or the saved value is lost on the next start.
     */
    private static void saveConfig(Context context, Config cfg) {
        SharedPreferences sp = context.getSharedPreferences("httpdns_config_" + cfg.getAccountId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        String previousServerIp = CommonUtil.stringArrayToString(cfg.serverIps);
        editor.putString("serverIps", previousServerIp);

        String previousPorts = CommonUtil.intArrayToString(cfg.serverPorts);
        editor.putString("ports", previousPorts);
        editor.putInt("current", cfg.currentIndex);
        editor.putInt("last", cfg.lastIndex);

        editor.putLong("servers_last_updated_time", cfg.serversUpdatedTime);

        editor.putString("region", cfg.region);
        editor.putBoolean("enable", cfg.enabled);

        editor.commit();
    }

    private int getDefaultPort() {
        return scheme.equals("http://") ? 80 : 443;
    }

    /**
     * The two server arrays are copied element by element, while the default arrays and the
     * executor are shared. enabled, hostIndex, backupHosts and the three runtime flags are not
     * copied, so the copy gets the field initializers, for example enabled true and hostIndex 0.
     */
    public Config copy() {
        Config copy = new Config();
        copy.context = this.context;
        copy.accountId = this.accountId;
        copy.scheme = this.scheme;
        copy.region = this.region;

        copy.serverIps = this.serverIps == null ? null : Arrays.copyOf(serverIps, serverIps.length);
        copy.serverPorts = this.serverPorts == null ? null : Arrays.copyOf(serverPorts, serverPorts.length);

        copy.lastIndex = this.lastIndex;
        copy.currentIndex = this.currentIndex;
        copy.serversUpdatedTime = this.serversUpdatedTime;
        copy.timeout = this.timeout;
        copy.executor = this.executor;
        copy.defaultIps = this.defaultIps;
        copy.defaultPorts = this.defaultPorts;
        return copy;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Wraps around: with 3 backup hosts, hostIndex goes 0, 1, 2, 0.
     */
    public void rotateHost() {
        if (backupHosts == null || backupHosts.length <= 0) {
            return;
        }
        hostIndex = (hostIndex + 1) % backupHosts.length;
    }

    // Server list is considered stale after one day
    public boolean needsRefresh() {
        // 86400000 ms is 24 hours. An empty or null server list never counts as stale.
        return System.currentTimeMillis() - serversUpdatedTime >= 86400000 && serverIps != null && serverIps.length > 0;
    }

    // Moves to the next server after a failure; true once every server has been tried
    public boolean isExhausted(String ip, int port) {
        // Advances only when ip and port match the current server, so a late report about an
        // earlier server cannot skip ahead. Example with 3 servers, lastIndex 0 and currentIndex
        // 0: failures move currentIndex to 1 (false), then 2 (false), then 0 (true). The new index
        // is not saved here.
        if (serverIps == null) {
            return false;
        }
        if (ip.equals(serverIps[currentIndex]) && (serverPorts == null || serverPorts[currentIndex] == port)) {
            int next = currentIndex + 1;
            if (next >= serverIps.length) {
                next = 0;
            }
            currentIndex = next;
            return lastIndex == currentIndex;
        }
        return false;
    }

    private boolean sameServers(String[] ips1, int[] ports1, String[] ips2, int[] ports2) {
        return Arrays.equals(ips1, ips2) && Arrays.equals(ports1, ports2);
    }

    /**
     * Identical arrays leave everything unchanged and return false. Otherwise both indices restart
     * at 0. The timestamp moves only when the list differs from the defaults, so a default list
     * stays stale and needsRefresh keeps asking for a refresh.
     */
    public boolean updateServers(String region, String[] ips, int[] ports) {
        if (sameServers(this.serverIps, this.serverPorts, ips, ports)) {
            return false;
        }
        this.region = region;
        this.serverIps = ips;
        this.serverPorts = ports;
        lastIndex = 0;
        currentIndex = 0;

        if (!Arrays.equals(ips, this.defaultIps)) {
            serversUpdatedTime = System.currentTimeMillis();
        }

        saveConfig(context, this);
        return true;
    }

    /**
     * Keeps the region that is currently stored.
     */
    public boolean updateServers(String[] ips, int[] ports) {
        return updateServers(region, ips, ports);
    }

    public String[] getServerIps() {
        return this.serverIps;
    }

    public int getBackupHostCount() {
        return backupHosts == null ? 0 : backupHosts.length;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * Because the ips equal defaultIps, serversUpdatedTime is not refreshed by this call.
     */
    public void resetToDefaults() {
        if (defaultIps != null) {
            updateServers(defaultIps, defaultPorts);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Makes the current server the anchor that isExhausted counts a full round of failures
     * against, and saves it. A report about any other server is ignored.
     */
    public boolean onConnectSuccess(String ip, int port) {
        if (serverIps == null) {
            return false;
        }
        if (serverIps[currentIndex].equals(ip) && (serverPorts == null || serverPorts[currentIndex] == port)) {
            lastIndex = currentIndex;
            saveConfig(context, this);
            return true;
        }
        return false;
    }

    public String getScheme() {
        return this.scheme;
    }

    public void setForceDisabled(boolean value) {
        this.forceDisabled = value;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * currentIndex can come from saved preferences and may not fit the current array, so an
     * out-of-range value gives null instead of an exception.
     */
    public String getCurrentServer() {
        if (serverIps != null && currentIndex < this.serverIps.length && currentIndex >= 0) {
            return serverIps[currentIndex];
        }
        return null;
    }

    public String getHost() {
        if (backupHosts != null && hostIndex < backupHosts.length) {
            return backupHosts[hostIndex];
        }
        return null;
    }

    /**
     * paused, forceDisabled, blocked, hostIndex and backupHosts are left out, and hashCode uses
     * the same set of fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Config other = (Config) obj;
        return enabled == other.enabled &&
                lastIndex == other.lastIndex &&
                currentIndex == other.currentIndex &&
                serversUpdatedTime == other.serversUpdatedTime &&
                timeout == other.timeout &&
                CommonUtil.equals(context, other.context) &&
                Arrays.equals(defaultIps, other.defaultIps) &&
                Arrays.equals(defaultPorts, other.defaultPorts) &&
                CommonUtil.equals(accountId, other.accountId) &&
                CommonUtil.equals(scheme, other.scheme) &&
                Arrays.equals(serverIps, other.serverIps) &&
                Arrays.equals(serverPorts, other.serverPorts) &&
                CommonUtil.equals(region, other.region) &&
                CommonUtil.equals(executor, other.executor);
    }

    public String getAccountId() {
        return this.accountId;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Without a port array, or with an index outside it, the port follows the scheme: 80 for http,
     * 443 for https.
     */
    public int getPort() {
        if (serverPorts != null && currentIndex < this.serverPorts.length && currentIndex >= 0) {
            return serverPorts[currentIndex];
        }
        return getDefaultPort();
    }

    public int getTimeout() {
        return this.timeout;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(
                context,
                enabled,
                accountId,
                scheme,
                lastIndex,
                currentIndex,
                region,
                serversUpdatedTime,
                timeout,
                executor
        );

        result = 31 * result + Arrays.hashCode(defaultIps);
        result = 31 * result + Arrays.hashCode(defaultPorts);
        result = 31 * result + Arrays.hashCode(serverIps);
        result = 31 * result + Arrays.hashCode(serverPorts);

        return result;
    }

    /**
     * All three flags must allow it. Only enabled is persisted; paused and forceDisabled reset
     * when a new instance is created.
     */
    public boolean isEnabled() {
        return enabled && !paused && !forceDisabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        saveConfig(context, this);
    }

    /**
     * Also changes the fallback port in getDefaultPort. The scheme is not persisted.
     */
    public void setHTTPSRequestEnabled(boolean https) {
        scheme = https ? "https://" : "http://";
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}

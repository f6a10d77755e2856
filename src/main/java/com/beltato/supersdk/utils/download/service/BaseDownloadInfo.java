package com.beltato.supersdk.utils.download.service;

/**
 * What a download fetches and where it goes: url into saveDir/saveName, while unfinished into
 * saveDir/saveName + ".temp". The identification tells downloads apart; the worker class
 * (DownloadWorker or a subclass) is instantiated by name to run the download.
 */
public class BaseDownloadInfo {
    private String url;
    private String saveDir;
    private String saveName;
    private String identification;
    private String downloadWorkerClassName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getDownloadWorkerClassName() {
        return downloadWorkerClassName;
    }

    public void setDownloadWorkerClassName(String downloadWorkerClassName) {
        this.downloadWorkerClassName = downloadWorkerClassName;
    }

    public void setDownloadWorkerClassName(Class<?> downloadWorkerClass) {
        this.downloadWorkerClassName = downloadWorkerClass.getName();
    }
}

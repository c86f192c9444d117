/*
 * Keeps one lazily created instance that holds a request count and an AdSwitchConfig;
 * isLimitReached compares the count, which callers set directly or through setCount, against that
 * config's limit.
 */
package com.brarefen.basecore.config;

public class CounterManager {
    private static CounterManager instance;
    private AdSwitchConfig config;
    public int count=0;// 请求计数器

    private CounterManager() {
        config=new AdSwitchConfig();
    }

    public static CounterManager getInstance() {
        if (instance == null) {
            instance = new CounterManager();
        }
        return instance;
    }

    // 计数是否已达到配置的上限
    public boolean isLimitReached() {
        return count >= config.getLimit();
    }

    public AdSwitchConfig getConfig(){
        return config;
    }

    public void setCount(int count){
        this.count = count;
    }
}

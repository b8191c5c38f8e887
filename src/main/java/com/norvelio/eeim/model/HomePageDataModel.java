/*
 * Deserialization target for the home page payload. Fields and nested static classes are named as
 * the payload's keys. Only getters exist, so values come only from parsing and stay null, or 0 for
 * ints, when a key is absent. Nested types group the daily and monthly consumption series with
 * their totals, the tool configuration, event counts, the user's company and the transformer
 * summary with its load ranking.
 */
package com.norvelio.eeim.model;

import java.util.List;

/**
 * 描述：首页数据（api/data/homepage 的新结构，HomeNormalFragment2使用）
 */
public class HomePageDataModel extends BaseModel {

    private int DAG数量;
    /**
     * Readings such as this one and the series entries are carried as strings, so callers parse
     * them; only DAG数量 and 负载率 are ints.
     */
    private String 功率因数;
    private ToolConfigBean 小工具配置;
    private u65e5u7528u7535u91cfBean 日用电量;
    private u6708u7528u7535u91cfBean 月用电量;
    private List<String> 当月每日需量;
    private List<u4e8bu4ef6u7edfu8ba1Bean> 事件统计;
    private u7528u6237u4fe1u606fBean 用户信息;
    private u53d8u538bu5668Bean 变压器;

    public int getDAG数量() {
        return DAG数量;
    }

    public String get功率因数() {
        return 功率因数;
    }

    public ToolConfigBean get小工具配置() {
        return 小工具配置;
    }

    public u65e5u7528u7535u91cfBean get日用电量() {
        return 日用电量;
    }

    public u6708u7528u7535u91cfBean get月用电量() {
        return 月用电量;
    }

    public List<String> get当月每日需量() {
        return 当月每日需量;
    }

    public List<u4e8bu4ef6u7edfu8ba1Bean> get事件统计() {
        return 事件统计;
    }

    public u7528u6237u4fe1u606fBean get用户信息() {
        return 用户信息;
    }

    public u53d8u538bu5668Bean get变压器() {
        return 变压器;
    }

    public static class ToolConfigBean {
        private String 功率因数;
        private String 申报需量;
        private String 电价名称;

        public String get功率因数() {
            return 功率因数;
        }

        public String get申报需量() {
            return 申报需量;
        }

        public String get电价名称() {
            return 电价名称;
        }
    }

    public static class u65e5u7528u7535u91cfBean {
        private List<String> 当日每小时电量;
        private String 当日总用电量;
        private String 上日总用电量;

        public List<String> get当日每小时电量() {
            return 当日每小时电量;
        }

        public String get当日总用电量() {
            return 当日总用电量;
        }

        public String get上日总用电量() {
            return 上日总用电量;
        }
    }

    public static class u6708u7528u7535u91cfBean {
        private List<String> 当月每日用电量;
        private String 当月总用电量;
        private String 上月总用电量;

        public List<String> get当月每日用电量() {
            return 当月每日用电量;
        }

        public String get当月总用电量() {
            return 当月总用电量;
        }

        public String get上月总用电量() {
            return 上月总用电量;
        }
    }

    /**
     * Same entry as the older home payload's event statistics (提示标题, 次数).
     */
    public static class u4e8bu4ef6u7edfu8ba1Bean extends HomeDataModel.u4e8bu4ef6u7edfu8ba1Bean {
    }

    /**
     * The user's company (公司名称, 公司地址, as in UserInfoModel) plus the date it went online.
     */
    public static class u7528u6237u4fe1u606fBean extends UserInfoModel {
        /**
         * This is the only field added here; the company fields come from UserInfoModel, so the
         * same keys fill both classes.
         */
        private String 上线时间;

        public String get上线时间() {
            return 上线时间;
        }
    }

    public static class u53d8u538bu5668Bean {
        private String 容量;
        private String 数量;
        /**
         * The ranking keeps the payload's order; nothing here sorts it by 负载率.
         */
        private List<u8d1fu8f7du6392u884cBean> 负载排行;

        public String get容量() {
            return 容量;
        }

        public String get数量() {
            return 数量;
        }

        public List<u8d1fu8f7du6392u884cBean> get负载排行() {
            return 负载排行;
        }

        public static class u8d1fu8f7du6392u884cBean {
            private String 设备名称;
            private int 负载率;

            public String get设备名称() {
                return 设备名称;
            }

            public int get负载率() {
                return 负载率;
            }
        }
    }
}

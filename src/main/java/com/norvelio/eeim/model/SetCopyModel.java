/*
 * Plain mutable holder for four ids (ModelId, TagId, UserId, parentId), the three text fields 名称,
 * 标签 and 排序, and a list of DeviceNum. Every value is a String or list reference that stays null
 * until its setter runs. Nothing here validates or derives values.
 */
package com.norvelio.eeim.model;

import java.util.List;

public class SetCopyModel extends BaseModel {
        private String ModelId;//计算模型的id
        private String TagId;//所选标签
        private String UserId;
        private String 名称;
        private String parentId;//父id
        private String 标签;
        private String 排序;

        /**
         * setList stores the caller's list reference as given and getList returns that same
         * reference, so later changes to the list by either side are visible through this model.
         */
        private List<DeviceNum> list;

        public List<DeviceNum> getList() {
            return list;
        }

        public void setList(List<DeviceNum> list) {
            this.list = list;
        }

        public String getModelId() {
            return ModelId;
        }

        public String getTagId() {
            return TagId;
        }

        /**
         * The parameter tagId differs from the field TagId only in case, which Java treats as
         * distinct names, so no this. prefix is needed.
         */
        public void setTagId(String tagId) {
            TagId = tagId;
        }

        public void setModelId(String ModelId) {
            this.ModelId = ModelId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String get名称() {
            return 名称;
        }

        public void set名称(String 名称) {
            this.名称 = 名称;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }


        public String get标签() {
            return 标签;
        }

        public void set标签(String 标签) {
            this.标签 = 标签;
        }

        public String get排序() {
            return 排序;
        }

        public void set排序(String 排序) {
            this.排序 = 排序;
        }
    }

/*
 * One page of withdrawal records. Each RecordsBean is Parcelable, so a single record can be handed
 * to another Android component. writeToParcel writes a long, an int, two doubles and four strings,
 * and both the Parcel constructor and readFromParcel read back that same sequence; changing one
 * without the others shifts every later field. There are getters only, so parcel reads are the
 * only in-class way fields change.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 提现记录分页数据
 */
public class WithdrawInfo {

    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 提现记录
     */
    public static class RecordsBean implements Parcelable {

        private long id;//id
        /**
         * Defaults to 0 when unfilled, which matches none of the three listed codes.
         */
        private int status;//10 处理中，20 失败，30 成功
        private double withdrawMoney;//提现金额
        /**
         * Separate from withdrawMoney; nothing here computes one from the other.
         */
        private double drawMoney;//到账金额
        private String bankCardNo;//银行卡号
        private String bankUserName;//开户人
        private String failRemark;//失败原因
        private String createdDate;//时间

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public double getWithdrawMoney() {
            return withdrawMoney;
        }

        public double getDrawMoney() {
            return drawMoney;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankUserName() {
            return bankUserName;
        }

        public String getFailRemark() {
            return failRemark;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeInt(this.status);
            dest.writeDouble(this.withdrawMoney);
            dest.writeDouble(this.drawMoney);
            dest.writeString(this.bankCardNo);
            dest.writeString(this.bankUserName);
            dest.writeString(this.failRemark);
            dest.writeString(this.createdDate);
        }

        /**
         * Overwrites this record in place; the parcel must be positioned at the start of a record
         * written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.status = source.readInt();
            this.withdrawMoney = source.readDouble();
            this.drawMoney = source.readDouble();
            this.bankCardNo = source.readString();
            this.bankUserName = source.readString();
            this.failRemark = source.readString();
            this.createdDate = source.readString();
        }

        public RecordsBean() {
        }

        /**
         * Reads run strictly in write order: id, status, withdrawMoney, drawMoney, then the four
         * strings.
         */
        protected RecordsBean(Parcel in) {
            this.id = in.readLong();
            this.status = in.readInt();
            this.withdrawMoney = in.readDouble();
            this.drawMoney = in.readDouble();
            this.bankCardNo = in.readString();
            this.bankUserName = in.readString();
            this.failRemark = in.readString();
            this.createdDate = in.readString();
        }

        /**
         * Must keep this exact name and stay public static final so Android can rebuild records
         * from a Parcel.
         */
        public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}

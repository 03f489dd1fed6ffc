/*
 * One page of an API list result: the items, message, code, server time and a pagination block,
 * with getters that read the paging numbers from that block.
 */
package com.dorriza.base.model.api;

import java.util.ArrayList;

/**
 * 列表分页结果
 *
 */
public class ListResult<T> implements IResult {
    public ArrayList<T> data;
    public String message;
    public int code;
    public Paginate paginate;
    public long serverTime;

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * These getters read paginate directly and throw NullPointerException if the response carried
     * none.
     */
    public int getTotalRecord() {
        return paginate.total;
    }

    public int getPageSize() {
        return paginate.limit;
    }

    public int getPage() {
        return paginate.page;
    }

    /**
     * For example, page 2 gives 3.
     */
    public int nextPage() {
        return paginate.page + 1;
    }

    public static class Paginate {
        public int total;
        public int limit;
        public int page;
    }
}

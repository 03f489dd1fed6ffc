/*
 * Credential strings of a temporary token: key id, secret and security token.
 */
package com.dorriza.symelia.model;

/**
 * Token信息
 */

public class OssToken {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
}

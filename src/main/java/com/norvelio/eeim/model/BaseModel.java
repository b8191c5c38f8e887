package com.norvelio.eeim.model;

import java.io.Serializable;

/**
 * <p>
 * 描述：Model基础类
 */
public class BaseModel implements Serializable {
}

/*
 * Plain result reply (rt and des only), used where the server answers an action with nothing
 * else, such as the account closing request.
 */
package com.dravovel.xlyt.model;

public class AppResultBean extends AppBaseBean {
}

package cn.com.quamerel.superfleet.driver.data

/**
 * One page of a paged list: the list endpoints send the page's entries as a plain array in data.
 */
typealias PageList<T> = List<T>

package paging;

import java.util.List;

/**
 * One loaded snapshot of a paged note list, as the list observers receive it.
 */
public interface PagedListSnapshot extends List<Object> {
}

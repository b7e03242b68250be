package com.weltatra.www.app.order.orderDate

/** The order calls as the view models use them. */
class OrderRepository(source: IOrderDataSource) : IOrderDataSource by source

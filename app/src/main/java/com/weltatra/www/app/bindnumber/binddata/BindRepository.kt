package com.weltatra.www.app.bindnumber.binddata

/** What the view models call; the calls go to the given data source. */
class BindRepository(dataSource: IBindDataSource) : IBindDataSource by dataSource

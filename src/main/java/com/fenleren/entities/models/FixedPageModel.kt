package com.fenleren.entities.models

class FixedPageModel
